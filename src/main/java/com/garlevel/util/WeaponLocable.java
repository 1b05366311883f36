/*
 * Exposes an object's integer position and size as a bounding box.
 */
package com.garlevel.util;

public interface WeaponLocable {
    public int getX();

    public int getY();

    public int getWidth();

    public int getHeight();
}
