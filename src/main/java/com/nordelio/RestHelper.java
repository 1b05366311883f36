/*
 * Builds JSON request bodies from static profile, device and screen state and posts them through
 * one Volley request queue. Each send method passes a state code to json_object, which starts the
 * body with the app id and key and then adds the fields for that call. executeJson wraps the body
 * in a request to SERVER_URL plus an API path. When Volley sends the request, getHeaders adds a
 * PHPSESSID cookie taken from the static session id that matches the request type. The reply is
 * parsed into a JSONObject with the HTTP headers added under "headers", then handed to the success
 * callback, or the error is handed to the failure callback. getInst has to run first, since the
 * queue every request needs is only created there.
 */
package com.nordelio;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.util.GameActivity;
import com.server.ServerConstant;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that builds the JSON request bodies and sends them through a single Volley queue,
 * handing each result to a NordeLioResponce on a new thread.
 */
public class RestHelper {

    /**
     * Private, so the only way to get an instance is through getInst.
     */
    private RestHelper() {

    }

    /**
     * Stays null until the first getInst call, which creates the instance and its queue together.
     */
    private static RestHelper inst = null;
    private static final int TIME_OUT = 10000;//ms
    /**
     * Set only by initQueue, and every request built in executeJson is added here, so nothing can
     * be sent before getInst has run.
     */
    RequestQueue requestQueue;

    /**
     * Body selectors for json_object: its switch adds the fields for the chosen code after appId
     * and secretKey. A code with no matching case, such as GET_CONFIG_STATE (5), yields a body of
     * just those two fields.
     */
    public final static int WELCOME_STATE = 0;
    public final static int CREATE_PROFILE_STATE = 1;
    /**
     * Has the same value, 1, as CREATE_PROFILE_STATE. json_object_analytics reads 1 as the
     * update-or-get body, while json_object reads 1 as the create-profile body.
     */
    public final static int UPDATE_OR_GET_ANALYTICS_STATE = 1;
    public final static int GET_PROFILE_STATE = 2;
    public final static int UPDATE_PROFILE_STATE = 3;
    /**
     * Has the same value, 4, as DELETE_PROFILE_STATE, so passing it to json_object builds the
     * delete body with userId taken from user_id_found.
     */
    public final static int UPDATE_GENERAL_PARAMETER_STATE = 4;
    public final static int GET_CONFIG_STATE = 5;
    public final static int UPDATE_LEADERBOARD_CONFIG_STATE = 6;
    public final static int UPDATE_LEADERBOARD_STATE = 7;
    public final static int UPDATE_AND_GET_LEADERBOARD_STATE = 8;
    public final static int GET_SOCIAL_LEADERBOARD_STATE = 9;
    public final static int GET_COUTNRY_TIME_STATE = 10;

    public final static int SET_ACCESS_TOKEN_STATE = 11;
    public final static int FETCH_FB_FRIEND_STATE = 12;

    public final static int FETCH_STORAGE_LATEST_STATE = 13;
    public final static int SAVE_STORAGE_DATA_STATE = 14;

    /**
     * Every send method shown passes this as the type to executeJson. getHeaders compares the type
     * with ANALYTICS_TYPE to pick which session id becomes the cookie.
     */
    public static byte BACKEND_TYPE = 1;

    /**
     * Never assigned in this class, so it starts at 0. While it stays 0, a type of BACKEND_TYPE
     * (1) fails the equality test in getHeaders and takes the backend branch.
     */
    public static byte ANALYTICS_TYPE;
    /**
     * Written as appId, with the key on the next line as secretKey, at the head of every
     * json_object body.
     */
    public final static int NORDELIO_APP_ID = 4;
    public final static String NORDELIO_SECRET_KEY = "YOUR_NORDELIO_SECRET_KEY";

    /**
     * The matching pair written at the head of every json_object_analytics body.
     */
    public final static int ANALYTICS_NORDELIO_APP_ID = 2;
    public final static String ANALYTICS_NORDELIO_SECRET_KEY = "YOUR_ANALYTICS_SECRET_KEY";

    /**
     * Read each time getHeaders builds headers. When the matching id is non-null it is sent as the
     * PHPSESSID cookie, and when it is null no Cookie header is added. For example, a backend id
     * of abc gives the header Cookie: PHPSESSID=abc.
     */
    public static String backend_sessionID = null;
    public static String analytics_sessionID = null;

//    Analytics Server Constant
//for function code
    public final static int CREATE_PROFILE_ANALYTICS_STATE = 0;
    /**
     * Function codes for json_object_analytics. Together with UPDATE_OR_GET_ANALYTICS_STATE (1),
     * they take the values 0 to 5 with no repeats, so each case in that switch is reached by
     * exactly one code.
     */
    public final static int CLOSE_SESSION_STATE = 2;
    public final static int AUTO_SESSION_CLOSER_STATE = 3;
    public final static int DELETE_PROFILE_STATE = 4;
    public final static int FIRE_EVENT_STATE = 5;

    /**
     * Passed as serverUrl by every send method shown. executeJson joins it to the API path with
     * plain string concatenation and no separator, which is why every path constant starts with a
     * slash.
     */
    private final static String SERVER_URL = "https://services.example";
    private final static String REAL_TIME_SERVER_URL = "https://realtime.example";
    public final static String TIME_API_URL = "/util/GetCountry.php";

    public final static String WELCOME_PROFILE_API = "/com/garlevel/api/client/profile/WelcomeAPI.php";
    public final static String GET_PROFILE_API = "/com/garlevel/api/client/profile/GetProfile.php";
    public final static String CREATE_PROFILE_API = "/com/garlevel/api/client/profile/CreateProfile.php";
    public final static String UPDATE_PROFILE_API = "/com/garlevel/api/client/profile/UpdateProfile.php";
    public final static String DELETE_PROFILE_API = "/com/garlevel/api/client/profile/DeleteProfile.php";

    public final static String UPDATE_GENERAL_PARAMETER_ANALYTICS_API = "/com/garlevel/analytics/client/profile/UpdateGeneralParamaters.php";
    public final static String GAME_CONFIG_API = "/com/garlevel/api/client/config/GetConfig.php";
    public final static String UPDATE_LEADERBOARED_API = "/com/garlevel/api/client/leaderboard/UpdateLeaderboard.php";
    public final static String UPDATE_AND_GET_LEADERBOARED_API = "/com/garlevel/api/client/leaderboard/UpdateAndGetLeaderboard.php";
    public final static String GET_SOCIAL_LEADERBOARD_API = "/com/garlevel/api/client/leaderboard/GetSocialLeaderboard.php";

//    Realtime Infroconst from here....
    public final static String TIME_API_JOIN_OR_CREATE="/com/garlevel/api/client/realtime/JoinOrCreateRoom.php";
    public final static String TIME_API_JOIN_CLOSEST="/com/garlevel/api/client/realtime/JoinClosest.php";
    public final static String TIME_API_UPDATE_ROOM_DETAILS="/com/garlevel/api/client/realtime/UpdateRoomDetails.php";
    public final static String TIME_API_LEAVE_ROOM="/com/garlevel/api/client/realtime/LeaveRoom.php";
    public final static String TIME_API_LEAVE_GAME="/com/garlevel/api/client/realtime/LeaveGame.php";

    public final static String TIME_API_FETCH_ROOM_DETAILS_FROM_ID="/com/garlevel/api/client/realtime/FetchRoomsDetailsFromId.php";
//    Realtime Infroconst to here....

    public final static String SET_ACCESS_TOKEN_API = "/com/garlevel/api/client/social/SetAccessToken.php";
    public final static String FETCH_FRIEND_PROFILE_API = "/com/garlevel/api/client/social/FetchFriendsProfile.php";

    public final static String UPDATE_OR_GET_ANALYTICS_API = "/com/garlevel/analytics/client/profile/UpdateOrGetAnalytics.php";
    public final static String CREATE_PROFILE_ANALYTICS_API = "/com/garlevel/analytics/client/profile/CreateProfileAnalytics.php";
    public final static String CLOSE_SESSION_ANALYTICS_API = "/com/garlevel/analytics/client/profile/CloseSession.php";
    public final static String AUTO_SESSION_CLOSER_ANALYTICS_API = "/com/garlevel/analytics/client/profile/AutoSessionCloser.php";
    public final static String FIRE_EVENT_ANALYTICS_API = "/com/garlevel/analytics/client/profile/FireEvent.php";
    public final static String STOREATE_DATA_API = "/com/garlevel/api/client/storage/StoreData.php";
    public final static String FETCH_DATA_API = "/com/garlevel/api/client/storage/FetchData.php";

    /**
     * The first call creates the instance and then its queue. Later calls return that same
     * instance without touching the queue again.
     */
    public static RestHelper getInst() {
        if (inst == null) {
            inst = new RestHelper();
            inst.initQueue();
        }
        return inst;
    }

    /**
     * Volley.newRequestQueue creates and starts the queue, using the activity returned by
     * AppOnAdActivity as its context. That activity therefore has to exist when getInst first
     * runs.
     */
    private void initQueue() {
        requestQueue = Volley.newRequestQueue(AppOnAdActivity.getAdsActivity());
    }

    /**
     * The send methods below all follow one pattern: build the body with json_object from a state
     * code, then post it to SERVER_URL plus the path as a backend request. json_object and
     * executeJson already catch their own exceptions, so the failure callback only hears about
     * network or parse errors, not about problems building the body.
     */
    public void updateLeaderboard(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
        try {
            executeJson(SERVER_URL, Request.Method.POST, json_object(UPDATE_LEADERBOARD_STATE),
                    UPDATE_LEADERBOARED_API, onSuccess, onFailled, BACKEND_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateAndGetLeaderboard(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(UPDATE_AND_GET_LEADERBOARD_STATE),
                UPDATE_AND_GET_LEADERBOARED_API, onSuccess, onFailled, BACKEND_TYPE);
    }

    public void getSocialLeaderboard(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
        try {
            executeJson(SERVER_URL, Request.Method.POST, json_object(GET_SOCIAL_LEADERBOARD_STATE),
                    GET_SOCIAL_LEADERBOARD_API, onSuccess, onFailled, BACKEND_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GET_CONFIG_STATE has no case in json_object, so this request carries only appId and
     * secretKey.
     */
    public void gameConfig(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(GET_CONFIG_STATE), GAME_CONFIG_API, onSuccess, onFailled, BACKEND_TYPE);
    }

    /**
     * The body carries the user id and access token, plus fb_id when the profile has one.
     * getGameUserId must hold digits, or the body stops after the app fields.
     */
    public void setAccessToken(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(SET_ACCESS_TOKEN_STATE), SET_ACCESS_TOKEN_API,
                onSuccess, onFailled, BACKEND_TYPE);
    }

    public void fetchFriendsProfile(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(FETCH_FB_FRIEND_STATE), FETCH_FRIEND_PROFILE_API,
                onSuccess, onFailled, BACKEND_TYPE);
    }

    /**
     * Sends a one-entry array under the fixed storage key. fetchStroageData asks for that same
     * key, so the two stay paired only while the key strings match.
     */
    public void saveStorageData(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(SAVE_STORAGE_DATA_STATE), STOREATE_DATA_API, onSuccess,
                onFailled, BACKEND_TYPE);
    }

    public void fetchStroageData(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
        executeJson(SERVER_URL, Request.Method.POST, json_object(FETCH_STORAGE_LATEST_STATE), FETCH_DATA_API, onSuccess,
                onFailled, BACKEND_TYPE);
    }

    /**
     * Queues one request and returns at once, before any reply. Volley sends it on its own
     * threads, and the outcome reaches onSuccess or onFailled later. The method argument has no
     * effect on the request, and type only decides which session id getHeaders puts in the cookie.
     */
    private void executeJson(String serverUrl, int method, JSONObject object, String url, final NordeLioResponce onSuccess,
            final NordeLioResponce onFailled, final byte type) {
        try {
            String VOLLEY_TAG = "VOLLEY: ";
            System.out.println(VOLLEY_TAG + "SERVER_URL + url: " + serverUrl + url);

            // Always sent as POST, whatever method is passed
            JsonRequest jsonRequest = new JsonRequest(Request.Method.POST, serverUrl + url, object,
                    new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // setObject runs before start so the runnable already holds this response
                        // when its run begins. With a null onSuccess the reply is dropped and
                        // nothing else happens.
                        if (onSuccess != null) {
                            onSuccess.setObject(response);
                            // Each reply gets a new thread, so the callback's work does not hold
                            // up the thread Volley delivers responses on. Callbacks for separate
                            // requests may therefore run at the same time.
                            Thread t = new Thread(onSuccess);
                            t.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String Header_TAG = "HEADER 3: ";
                    System.out.println(Header_TAG + error);
                    // Reached on network failures, timeouts, HTTP error statuses and the
                    // ParseError produced below. The error is stored before the thread starts, as
                    // on the success path.
                    if (onFailled != null) {
                        onFailled.setError(error);
                        Thread t = new Thread(onFailled);
                        t.start();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    String Header_TAG = "HEADER 5: ";
                    System.out.println(Header_TAG + "getHeaders =====" + " ");
                    Map<String, String> headers = new HashMap<String, String>();

                    headers.put("Content-Type", "application/json; charset=UTF-8");
                    headers.put("Access-Control-Allow-Origin", "*");
                    // Example: with ANALYTICS_TYPE at 0 and type 1, this test fails and
                    // backend_sessionID is used. If backend_sessionID is null, the request goes
                    // out without any cookie.
                    if (type == ANALYTICS_TYPE) {
                        if (analytics_sessionID != null) {
                            String sessionID = "PHPSESSID=";
                            sessionID = sessionID + analytics_sessionID;
                            headers.put("Cookie", sessionID);
                        }
                    } else {
                        if (backend_sessionID != null) {
                            String sessionID = "PHPSESSID=";
                            sessionID = sessionID + backend_sessionID;
                            headers.put("Cookie", sessionID);
                        }
                    }

                    headers.put("Access-Control-Allow-Methods", "POST");
                    headers.put("Access-Control-Max-Age", "3600");
                    headers.put("Access-Control-Allow-Headers", "Content-Type, Access-Control-Allow-Headers, Authorization, X-Requested-With");
                    return headers;
                }

                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    try {
                        // Decodes the body using the charset given in the response headers, and
                        // falls back to utf-8 when none is declared.
                        String jsonString = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers, "utf-8"));

                        // Throws JSONException, caught below, when the body is not a single JSON
                        // object, for example a JSON array or an empty body.
                        final JSONObject returnJson = new JSONObject(jsonString);
                        // Adds the HTTP response headers as a nested object under "headers", so
                        // callbacks can read them next to the body. A body field already named
                        // "headers" is replaced.
                        returnJson.put("headers", new JSONObject(response.headers));

                        // The cache entry is built from the response's cache headers, so Volley's
                        // cache handles this reply by what the server declared.
                        return Response.success(returnJson, HttpHeaderParser.parseCacheHeaders(response));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        return Response.error(new ParseError(e));
                    } catch (JSONException je) {
                        je.printStackTrace();
                        return Response.error(new ParseError(je));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Response.error(new ParseError(e));
                    }
                }

            };
            // Once added, the request waits for one of the queue's dispatcher threads. If building
            // the request throws, the catch below logs it and neither callback ever runs.
            requestQueue.add(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the body for an analytics function code. appId and secretKey come first, then the
     * fields for that code, read from the static profile, the device model and the screen size.
     * The object is returned even when filling it failed partway.
     */
    public JSONObject json_object_analytics(int FunctionID) {
        JSONObject jsonObject = new JSONObject();
        try {
//                APP Informaton Include In All API - START  
            jsonObject.put("appId", ANALYTICS_NORDELIO_APP_ID);
            jsonObject.put("secretKey", ANALYTICS_NORDELIO_SECRET_KEY);
//                APP Informaton Include In All API - END  
//                according function code other information what you want send to server
            switch (FunctionID) {
                // Create body: sends device, user, advertising, model, screen, referrer and gems
                // fields, then the installed app version read from the package manager.
                case CREATE_PROFILE_ANALYTICS_STATE:
                    jsonObject.put("deviceId", ServerConstant.device_unique_id);
                    jsonObject.put("nordeLioUserId", ServerConstant.USER_PROFILE.getGameUserId());
                    jsonObject.put("advtId", ServerConstant.USER_PROFILE.getAdvertising_ID());
                    jsonObject.put("deviceModel", android.os.Build.MODEL);
                    // Built from the two screen constants, for example 1280 and 720 give
                    // "1280x720".
                    jsonObject.put("resolution", Constant.SCREEN_WIDTH + "x" + Constant.SCREEN_HEIGHT);
                    jsonObject.put("referrer", ServerConstant.REFERRER);
                    // referrer_key and referrer_value are read as parallel lists by index, so the
                    // value list needs at least as many entries as the key list. Each pair becomes
                    // a top-level field, and a key equal to an earlier field name replaces that
                    // field.
                    if (Analytics.referrer_key.size() > 0) {
                        for (int index = 0; index < Analytics.referrer_key.size(); index++) {
                            jsonObject.put(Analytics.referrer_key.get(index), Analytics.referrer_value.get(index));
                        }
                    }
                    // Written after the referrer pairs, so a referrer key named Gems or appVersion
                    // is overwritten here by the real value.
                    jsonObject.put("Gems", Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED));
                    // getPackageInfo can throw when the package is not found. The outer catch then
                    // leaves appVersion out, while every earlier field stays in the body.
                    jsonObject.put("appVersion", GameActivity.getInstance().getPackageManager().getPackageInfo(GameActivity.getInstance().getPackageName(), 0).versionName);
                    break;
                // Same device fields as the create body, but the user id comes from
                // getAnalytics_id and is sent under userId.
                case UPDATE_OR_GET_ANALYTICS_STATE:
                    jsonObject.put("deviceId", ServerConstant.device_unique_id);
                    jsonObject.put("userId", ServerConstant.USER_PROFILE.getAnalytics_id());
                    jsonObject.put("advtId", ServerConstant.USER_PROFILE.getAdvertising_ID());
                    jsonObject.put("deviceModel", android.os.Build.MODEL);
                    jsonObject.put("resolution", Constant.SCREEN_WIDTH + "x" + Constant.SCREEN_HEIGHT);

                    // Unlike the create body, appVersion is put here before the referrer pairs, so
                    // a referrer key named appVersion would replace it.
                    jsonObject.put("appVersion", GameActivity.getInstance().getPackageManager().getPackageInfo(GameActivity.getInstance().getPackageName(), 0).versionName);

                    jsonObject.put("referrer", ServerConstant.REFERRER);
                    if (Analytics.referrer_key.size() > 0) {
                        for (int index = 0; index < Analytics.referrer_key.size(); index++) {
                            jsonObject.put(Analytics.referrer_key.get(index), Analytics.referrer_value.get(index));
                        }
                    }
                    jsonObject.put("Gems", Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED));

                    break;
                case CLOSE_SESSION_STATE:
                    jsonObject.put("deviceId", ServerConstant.device_unique_id);
                    jsonObject.put("nordeLioUserId", ServerConstant.USER_PROFILE.getGameUserId());
                    jsonObject.put("advtId", ServerConstant.USER_PROFILE.getAdvertising_ID());
                    jsonObject.put("deviceModel", android.os.Build.MODEL);
                    // The game user id goes into this body under two keys, the one above and
                    // userId.
                    jsonObject.put("userId", ServerConstant.USER_PROFILE.getGameUserId());
                    jsonObject.put("resolution", Constant.SCREEN_WIDTH + "x" + Constant.SCREEN_HEIGHT);
                    if (Analytics.referrer_key.size() > 0) {
                        for (int index = 0; index < Analytics.referrer_key.size(); index++) {
                            jsonObject.put(Analytics.referrer_key.get(index), Analytics.referrer_value.get(index));
                        }
                    }
                    jsonObject.put("appVersion", GameActivity.getInstance().getPackageManager().getPackageInfo(GameActivity.getInstance().getPackageName(), 0).versionName);
                    break;
                // Carries no device id or user id, only the advertising id, model, screen size and
                // app version.
                case AUTO_SESSION_CLOSER_STATE:
                    jsonObject.put("advtId", ServerConstant.USER_PROFILE.getAdvertising_ID());
                    jsonObject.put("deviceModel", android.os.Build.MODEL);
                    jsonObject.put("resolution", Constant.SCREEN_WIDTH + "x" + Constant.SCREEN_HEIGHT);
                    jsonObject.put("appVersion", GameActivity.getInstance().getPackageManager().getPackageInfo(GameActivity.getInstance().getPackageName(), 0).versionName);
                    break;
                case DELETE_PROFILE_STATE:
                    // Sends the fixed value -1 as userId rather than any stored id.
                    jsonObject.put("userId", -1);
                    break;
                // The body holds only appId and secretKey.
                case FIRE_EVENT_STATE:
                    break;
            }
        } catch (Exception e) {
            // Any exception stops filling at that point, but the object built so far is still
            // logged and returned. Callers get a non-null body that may be missing fields.
            e.printStackTrace();
        }
        // Only the field names are logged, the payload holds the secret key
        System.out.println("VOLLEY: jsonStr_ana: " + jsonObject.names());
        return jsonObject;
    }

    /**
     * Builds the backend body for a state code. appId and secretKey come first, then the fields
     * for that state, read from ServerConstant's profile. A failed step leaves a partly filled
     * object that is still returned.
     */
    public JSONObject json_object(int state) {
        JSONObject jsonObject = new JSONObject();
        try {
//                APP Informaton Include In All API - START  
            jsonObject.put("appId", NORDELIO_APP_ID);
            jsonObject.put("secretKey", NORDELIO_SECRET_KEY);
            switch (state) {
                case WELCOME_STATE: {
                    jsonObject.put("mode", "Guest");
                    // Example: a stored id of "42" sends userId 42 with an empty data object. A
                    // null or all-blank id takes the else branch and sends userId -1.
                    if (ServerConstant.USER_PROFILE.getGameUserId() != null && ServerConstant.USER_PROFILE.getGameUserId().trim().length() > 0 && !ServerConstant.USER_PROFILE.getGameUserId().equalsIgnoreCase("")) {
                        // parseInt throws on a non-numeric id. The catch then ends the fill, so
                        // the body keeps only appId, secretKey and mode.
                        jsonObject.put("userId", Integer.parseInt(ServerConstant.USER_PROFILE.getGameUserId()));
                        jsonObject.put("data", new JSONObject());
                    } else {
                        // With no stored id, userId -1 goes out with a data object whose six
                        // fields are all empty strings.
                        jsonObject.put("userId", -1);
                        JSONObject jsonData = new JSONObject();
                        jsonData.put("fb_id", "");
                        jsonData.put("g_id", "");
                        jsonData.put("picture_url", "");
                        jsonData.put("name", "");
                        jsonData.put("country", "");
                        jsonData.put("accessToken", "");

                        jsonObject.put("data", jsonData);
                    }

                    break;
                }
                case CREATE_PROFILE_STATE: {
                    jsonObject.put("mode", "Guest");
                    jsonObject.put("picture_url", "");
                    jsonObject.put("name", "");
                    jsonObject.put("country", "");

                    break;
                }
                case GET_PROFILE_STATE: {
                    jsonObject.put("mode", "Guest");

                    // user_id_found equal to -1 means no other id was found, so the profile's own
                    // game user id is sent instead of it.
                    if (ServerConstant.user_id_found == -1) {
                        jsonObject.put("userId", Integer.parseInt(ServerConstant.USER_PROFILE.getGameUserId()));
                        if (ServerConstant.USER_PROFILE.getFbid() != null && ServerConstant.USER_PROFILE.getFbid().length() > 0) {
                            jsonObject.put("fb_id", "");
                        }
                    } else {
                        jsonObject.put("userId", ServerConstant.user_id_found);
                    }

                    break;
                }
                case UPDATE_PROFILE_STATE: {
                    jsonObject.put("mode", "Guest");
                    jsonObject.put("userId", Integer.parseInt(ServerConstant.USER_PROFILE.getGameUserId()));
                    // fb_id is added only when it is non-null, non-empty and not the text "null"
                    // in any letter case. The g_id check below uses the same rule.
                    if (ServerConstant.USER_PROFILE.getFbid() != null && ServerConstant.USER_PROFILE.getFbid().length() > 0 && !ServerConstant.USER_PROFILE.getFbid().equalsIgnoreCase("null")) {
                        jsonObject.put("fb_id", ServerConstant.USER_PROFILE.getFbid());
                    }
                    // getPicture_url and getName must be non-null here, because length is called
                    // on them directly. An exception ends the fill and leaves userId as the last
                    // field set.
                    if (ServerConstant.USER_PROFILE.getPicture_url().length() > 0) {
                        jsonObject.put("picture_url", ServerConstant.USER_PROFILE.getPicture_url());
                    }
                    if (ServerConstant.USER_PROFILE.getName().length() > 0) {
                        jsonObject.put("name", ServerConstant.USER_PROFILE.getName());
                    }
                    if (ServerConstant.USER_PROFILE.getGoogleid() != null && ServerConstant.USER_PROFILE.getGoogleid().length() > 0 && !ServerConstant.USER_PROFILE.getGoogleid().equalsIgnoreCase("null")) {
                        jsonObject.put("g_id", ServerConstant.USER_PROFILE.getGoogleid());
                    }
                    // Put again without the length check, so name is present even when it is
                    // empty.
                    jsonObject.put("name", ServerConstant.USER_PROFILE.getName());
                    jsonObject.put("country", ServerConstant.USER_PROFILE.getCountry());
                    jsonObject.put("accessToken", ServerConstant.USER_PROFILE.getAccessToken());
                    jsonObject.put("popularity", ServerConstant.USER_PROFILE.getPopularity());

                    break;
                }
                case DELETE_PROFILE_STATE: {
                    jsonObject.put("userId", ServerConstant.user_id_found);
                    break;
                }
                case UPDATE_LEADERBOARD_STATE: {
                    // getGameUserId must hold digits here and in every case below that parses it,
                    // or the body stops after the app fields.
                    jsonObject.put("userId", Integer.parseInt(ServerConstant.USER_PROFILE.getGameUserId()));
                    jsonObject.put("leaderboardId", ServerConstant.USER_PROFILE.getLeaderboard_id());
                    jsonObject.put("value", ServerConstant.USER_PROFILE.getScore());
                    jsonObject.put("picture_url", ServerConstant.USER_PROFILE.getPicture_url());
                    // saveOrdering is taken from LB_ORDER, while the update-and-get and social
                    // cases also send ORDER under the separate key "ordering".
                    jsonObject.put("saveOrdering", ServerConstant.LB_ORDER);
                    jsonObject.put("name", ServerConstant.USER_PROFILE.getName());
                    break;
                }
                case UPDATE_AND_GET_LEADERBOARD_STATE: {
                    jsonObject.put("userId", Integer.parseInt(ServerConstant.USER_PROFILE.getGameUserId()));
                    jsonObject.put("leaderboardId", ServerConstant.USER_PROFILE.getLeaderboard_id());
                    jsonObject.put("value", ServerConstant.USER_PROFILE.getScore());
                    jsonObject.put("picture_url", ServerConstant.USER_PROFILE.getPicture_url());
                    jsonObject.put("name", ServerConstant.USER_PROFILE.getName());
                    jsonObject.put("saveOrdering", ServerConstant.LB_ORDER);
                    // Only the update-and-get request adds top, higher and lower, read from
                    // ServerConstant.
                    jsonObject.put("top", ServerConstant.TOP);
                    jsonObject.put("ordering", ServerConstant.ORDER);
                    jsonObject.put("higher", ServerConstant.HIGH);
                    jsonObject.put("lower", ServerConstant.LOW);

                    break;
                }
                case GET_SOCIAL_LEADERBOARD_STATE: {
                    jsonObject.put("userId", Integer.parseInt(ServerConstant.USER_PROFILE.getGameUserId()));
                    jsonObject.put("leaderboardId", ServerConstant.USER_PROFILE.getLeaderboard_id());
                    jsonObject.put("picture_url", ServerConstant.USER_PROFILE.getPicture_url());
                    jsonObject.put("name", ServerConstant.USER_PROFILE.getName());
                    jsonObject.put("value", ServerConstant.USER_PROFILE.getScore());
                    jsonObject.put("saveOrdering", ServerConstant.LB_ORDER);
                    jsonObject.put("ordering", ServerConstant.ORDER);

                    break;
                }
                // The body holds only appId and secretKey.
                case GET_COUTNRY_TIME_STATE: {
                    break;
                }
                case SET_ACCESS_TOKEN_STATE: {
                    jsonObject.put("userId", Integer.parseInt(ServerConstant.USER_PROFILE.getGameUserId()));

                    // Only checks for non-empty here, so, unlike UPDATE_PROFILE_STATE, an fb id
                    // that is the text "null" is still sent.
                    if (ServerConstant.USER_PROFILE.getFbid() != null && ServerConstant.USER_PROFILE.getFbid().length() > 0) {
                        jsonObject.put("fb_id", ServerConstant.USER_PROFILE.getFbid());
                    }
                    jsonObject.put("accessToken", ServerConstant.USER_PROFILE.getAccessToken());

                    break;
                }
                case FETCH_FB_FRIEND_STATE: {
                    jsonObject.put("userId", Integer.parseInt(ServerConstant.USER_PROFILE.getGameUserId()));

                    break;
                }
                case FETCH_STORAGE_LATEST_STATE: {
                    jsonObject.put("userId", Integer.parseInt(ServerConstant.USER_PROFILE.getGameUserId()));
                    // Must match the key written in SAVE_STORAGE_DATA_STATE, so the fetch reads
                    // the entry the save wrote.
                    jsonObject.put("key", "KS_STORAGE_KEY");

                    break;
                }
                case SAVE_STORAGE_DATA_STATE: {
                    jsonObject.put("userId", Integer.parseInt(ServerConstant.USER_PROFILE.getGameUserId()));
                    // data is an array holding a single object with the key, the stored data and
                    // its checksum.
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonData = new JSONObject();
                    jsonData.put("key", "KS_STORAGE_KEY");
                    jsonData.put("data", ServerConstant.USER_PROFILE.getStorageData());
                    jsonData.put("checksum", ServerConstant.USER_PROFILE.getCheckSum());

                    jsonArray.put(jsonData);
                    jsonObject.put("data", jsonArray);

                    break;
                }
                // The body holds only appId and secretKey.
                case UPDATE_LEADERBOARD_CONFIG_STATE: {
                    break;
                }
            }
        } catch (Exception e) {
            // Exceptions such as a failed parseInt or a null profile field land here. The object
            // built so far is still logged and returned.
            e.printStackTrace();
        }
        // Only the field names are logged, the payload holds the secret key and access token
        System.out.println("VOLLEY: jsonStr: " + jsonObject.names());
        return jsonObject;
    }

    public void Auto_Session_Closer_Analytics(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
    }

    public void Close_Session_Analytics(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
    }

    public void CreateProfile_Analytics(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
    }

    public void Fire_Event_Analytics(final NordeLioResponce onSuccess, final NordeLioResponce onFailled, JSONObject eventData) {
    }

    public void JoinOrCreateRoom(final NordeLioResponce onSuccess, final NordeLioResponce onFailled, String roomType, int minUsers, int maxUsers) {
    }

    public void LeaveGame(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
    }

    public void LeaveRoom(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
    }

    public void Update_General_Parameter_Analytics(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
    }

    public void Update_Or_Get_Analytics(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
    }

    public void WelcomeProfile(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
    }

    public void createProfile(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
    }

    public void deleteProfile(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
    }

    public void fetchRoomDetailsFromId(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
    }

    public void getCountry(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
    }

    public void getProfile(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
    }

    public void joinClosest(final NordeLioResponce onSuccess, final NordeLioResponce onFailled, int minUsers, int maxUsers) {
    }

    public void updateProfile(final NordeLioResponce onSuccess, final NordeLioResponce onFailled) {
    }

    public void updateRoomDetails(final NordeLioResponce onSuccess, final NordeLioResponce onFailled, boolean firstFlag, boolean secondFlag,
            String details) {
    }

}
