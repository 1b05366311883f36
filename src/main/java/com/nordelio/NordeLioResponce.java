package com.nordelio;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Carries one server answer to handleResponce: RestHelper sets the response or the error, then
 * runs this on a new thread.
 */
public abstract class NordeLioResponce implements Runnable {

    private JSONObject object;
    private VolleyError error;

    public void setObject(JSONObject object) {
        this.object = object;
    }

    public void setError(VolleyError error) {
        this.error = error;
    }

    public abstract void handleResponce(JSONObject response, VolleyError error);

    @Override
    public void run() {
        handleResponce(object, error);
    }
}
