/*
 * Queues Countly requests in a CountlyStore and sends them to the server one at a time on a
 * background thread. Each session or event method builds a query string holding the app key,
 * device id and the current Unix time in seconds, adds it to the store, then calls tick. tick
 * starts a sender thread only when none is alive and the store is not empty. That thread sends the
 * oldest entry as a GET to serverURL_ + "/i?", removes it only after reading the whole response,
 * and stops when the store is empty or at the first error. The four setters must be called before
 * any send method.
 */
package com.garlevel.ads;

import android.content.Context;
import android.util.Log;

import com.garlevel.org.OpenUDID_manager;

import java.io.InputStream;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class ConnectionQueue {
    
    private CountlyStore store_;
    private String appKey_;
    private String serverURL_;
    private Thread thread_ = null;
    private Context context_;
    
    public void setAppKey(String appKey) {
        appKey_ = appKey;
    }
    
    public void setContext(Context context) {
        context_ = context;
    }
    
    public void setServerURL(String serverURL) {
        serverURL_ = serverURL;
    }
    
    public void setCountlyStore(CountlyStore countlyStore) {
        store_ = countlyStore;
    }
    
    public void beginSession() {
        // The timestamp divides milliseconds by 1000 and truncates, so 12345678 ms becomes 12345.
        String data =
                "app_key=" + appKey_ +
                "&device_id=" + DeviceInfo.getUDID() +
                "&timestamp=" + (long)(System.currentTimeMillis() / 1000d) +
                "&sdk_version=2.0" +
                "&begin_session=1" +
                "&metrics=" + DeviceInfo.getMetrics(context_);
        
        store_.addConnection(data);        
        
        tick();
    }
    
    public void updateSession(int duration) {
        String data =
                "app_key=" + appKey_ +
                "&device_id=" + DeviceInfo.getUDID() +
                "&timestamp=" + (long)(System.currentTimeMillis() / 1000d) +
                "&session_duration=" + ((duration > 0) ? duration : 15);
        
        store_.addConnection(data);
        
        tick();
    }
    
    public void endSession(int duration) {
        String data =
                "app_key=" + appKey_ +
                "&device_id=" + DeviceInfo.getUDID() +
                "&timestamp=" + (long)(System.currentTimeMillis() / 1000d)+
                "&end_session=1" +
                "&session_duration=" + ((duration > 0) ? duration : 15);
        
        store_.addConnection(data);
        
        tick();
    }
    
    public void recordEvents(final String events) {
        String data =
                "app_key=" + appKey_ +
                "&device_id=" + DeviceInfo.getUDID() +
                "&timestamp=" + (long)(System.currentTimeMillis() / 1000d) +
                "&events=" + events;
        
        store_.addConnection(data);
        
        tick();
    }
    
    private void tick() {       
        // At most one sender thread runs at a time. A live thread picks up entries added later
        // because it rereads the store on each pass.
        if (thread_ == null || !thread_.isAlive()) {
            if (!store_.isEmptyConnections()) {
                thread_ = new Thread() {
                    @Override
                    public void run() {
                        while(true) {
                            
                            String[] storedConnections = store_.connections();
                            if (storedConnections.length == 0)
                                break;              
                            
                            String firstConnection = storedConnections[0];             
                            String connection = firstConnection;

                            // An entry that still holds the REPLACE_UDID marker has to wait for
                            // OpenUDID_manager. If that is not initialized, the thread returns and
                            // the entry stays stored for a later tick.
                            int index = connection.indexOf("REPLACE_UDID");                            
                            if (index != -1) {
                                if (!OpenUDID_manager.isInitialized())
                                    return;
                                
                                // Only the first marker is replaced, and only in the string being
                                // sent; the stored entry keeps the marker, which is why removal
                                // uses firstConnection.
                                connection = connection.replaceFirst("REPLACE_UDID", OpenUDID_manager.getOpenUDID());
                            }
                            
                            DefaultHttpClient httpClient = new DefaultHttpClient();
                            try {
                                // Entries are appended to the URL as they are, so URI parsing
                                // errors are handled like network failures: the catch keeps the
                                // entry and stops the thread.
                                HttpGet method = new HttpGet(new URI(serverURL_ + "/i?" + connection));
                                HttpResponse response = httpClient.execute(method);         
                                // The response body is read to its end before the entry counts as
                                // sent.
                                InputStream content = response.getEntity().getContent();
                                while(content.read() != -1){};                           
                                
                                Log.d("Countly", "ok ->" + connection);
                                
                                // Removal happens only after success, so a failed entry stays at
                                // the head of the queue and is retried first.
                                store_.removeConnection(firstConnection);
                            } catch (Exception e) {                            
                                Log.d("Countly", e.toString());
                                Log.d("Countly", "error ->" + firstConnection);                            
                                // Ends the thread; nothing is retried until another send method
                                // calls tick.
                                break;
                            } finally {
                                // Each attempt uses a new client, and it is shut down here on both
                                // success and failure.
                                httpClient.getConnectionManager().shutdown();
                            }                      
                        }                                                                                        
                    }
                };
                thread_.start();
            }
        }
    }
}
