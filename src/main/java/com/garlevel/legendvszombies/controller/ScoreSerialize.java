/*
 * A lazily created single instance of Serilize whose factory builds a new ScoreStore for class id
 * 0 and returns null for any other id.
 */
package com.garlevel.legendvszombies.controller;

import com.garlevel.util.Serilizable;
import com.garlevel.util.Serilize;

public class ScoreSerialize extends Serilize {
    private static ScoreSerialize instance;

    private ScoreSerialize() {
    }

    public static ScoreSerialize getInstance() {
        if (instance == null) {
            instance = new ScoreSerialize();
        }
        return instance;
    }

    @Override
    public Serilizable getClassObject(int classId, int dynamicId, int otherVarsSize) {
        // dynamicId and otherVarsSize do not affect the result.
        if (classId == 0) {
            return new ScoreStore();
        }
        return null;
    }
}
