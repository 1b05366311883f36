package com.alnerix.sinomogo.connect.comm;

import android.content.Context;
import android.widget.Button;

/** A share channel offered on the share screen: its button, and its name. */
public final class ShareItem {

    private final Button button;
    private final String channel;

    public ShareItem(Context context, String label, String channel) {
        this.button = new Button(context);
        this.button.setText(label);
        this.channel = channel;
    }

    public Button getButton() {
        return button;
    }

    public String getChannel() {
        return channel;
    }
}
