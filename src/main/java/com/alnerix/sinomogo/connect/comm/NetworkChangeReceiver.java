package com.alnerix.sinomogo.connect.comm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Tells Global of each change of the network. */
final class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Global.getInstance().setConnected(DeviceUtil.isNetworkAvailable(context));
    }
}
