/*
 * Pays one order through the Alipay app's remote service and reports the outcome to a PayCallback.
 * The single instance, made lazily by the nested holder class, first needs initPlugin, which loads
 * keys and dialog texts and sets pluginReady, and setOrderItem, which hands the chosen item to the
 * pay handler and stores the quantity. pay then checks the network, the busy flag and that the
 * Alipay app is installed, binds its service and starts PayRunnable on a new thread. That thread
 * waits for the binding, builds a signed order string, calls the service, clears the busy flag and
 * posts the answer to ResultRunnable on the UI thread.
 */
package com.alnerix.sinomogo.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;
import com.alnerix.sinomogo.pay.comm.OrderItem;
import com.alnerix.sinomogo.pay.comm.PayManager;
import com.alnerix.sinomogo.pay.comm.PayRegistry;
import com.alnerix.sinomogo.pay.comm.PayStrings;
import com.alnerix.sinomogo.pay.comm.PayType;
import com.alnerix.sinomogo.pay.comm.PluginPrefs;
import com.alnerix.sinomogo.pay.ui.PayStringResolver;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public final class AlipayService
{
    /**
     * Pay mode: initPlugin does nothing while it is PayType.error, and PayType.demo marks subjects
     * as test orders.
     */
    private static PayType type = PayType.error;
    AlipayConfig payConfig = AlipayConfigHolder.INSTANCE;
    private boolean pluginReady;
    Integer retryCount = 0;
    IAlixPay alixPay = null;
    /**
     * Set when pay starts a payment and cleared by PayRunnable when the payment ends; pay returns
     * silently while it is set.
     */
    boolean payInProgress = false;
	private int quantity;
    /**
     * Activity of the latest pay call; results are posted to its UI thread.
     */
    Activity activity = null;
    private String confirmInstallHint;
    private String ensureText;
    private String cancelText;
    private String confirmInstallText;
    PayHandler payHandler;
    ServiceConnection serviceConnection;
    IRemoteServiceCallback remoteCallback;
    public static AlipayService getInstance()
    {
    	return AlipayIniter.INSTANCE;
    }

    private AlipayService()
    {
    	PayRegistry.getInstance();
    	this.payHandler = PayHandlerHolder.INSTANCE;
        // The connection and remote callback are made once and reused across payments, since the
        // instance is a singleton.
        this.serviceConnection = new AlipayServiceConnection(this);
        this.remoteCallback = new AlipayRemoteCallback(this);
    }

    // Returns the text between the braces of the "key=" entry in a ";"-separated result.
    private String getResultValue(String key, String result)
    {
    	for (String entry : result.split(";"))
    	{
    		int index = entry.indexOf("=");
    		// Example: for "a={1};status={paid}" and key "status", the second entry splits at
    		// index 6, and its value "{paid}" yields the text between the first "{" and the last
    		// "}", which is "paid".
    		if (key.equals(entry.substring(0, index)))
    		{
    			String value = entry.substring(index + 1);
    			return value.substring(value.indexOf("{") + 1, value.lastIndexOf("}"));
    		}
    	}
    	return null;
    }

    private void postResult(String result, PayCallback callback)
    {
    	// Relies on activity having been set by pay, so the callback runs on that activity's UI
    	// thread.
    	this.activity.runOnUiThread(new ResultRunnable(this, result, callback));
    }

    private void clearPayInProgress(boolean flag)
    {
    	// Lets pay accept the next order.
    	this.payInProgress = false;
    }

    // Returns the value of "key" in an "&"-separated list of key=value pairs.
    private String getParamValue(String key, String params)
    {
    	String[] pairs = params.split("&");
    	for (String pair : pairs)
    	{
    		String[] parts = pair.split("=");
    		// Only pairs that split into exactly two parts count, so "a=b=c" or "a=" never match;
    		// the first matching pair wins.
    		if (parts.length == 2 && parts[0].equals(key))
    		{
    			return parts[1];
    		}
    	}
    	return null;
    }

    final String buildOrderParams(ArrayList items)
    {
    	// Each value is wrapped in double quotes, and the pairs are joined by "&".
    	String content = "partner=\"" + this.payConfig.getPartner() + "\"";
    	content += "&";
    	content += "seller=\"" + this.payConfig.getSeller() + "\"";
    	content += "&";
    	SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmss");
    	Random rand = new Random();
    	// Trade number: ten timestamp digits (month to second) followed by the random int's text,
    	// cut to 15 characters, so only the int's first five characters remain, a minus sign
    	// included.
    	content += "out_trade_no=\"" + (dateFormat.format(new Date()) + rand.nextInt()).substring(0, 15) + "\"";
    	content += "&";
    	String subject = "", body = "";
    	String totalFee = "0";
        for (OrderItem item : (ArrayList<OrderItem>) items)
        {
        	// Each item adds "(quantity)name,". In demo mode, "(test) " is put in front of the
        	// whole subject built so far.
        	subject += "(" + this.quantity + ")" + item.getName();
        	if (type.equals(PayType.demo))
        	{
        		subject = "(test) " + subject;
        	}
        	subject += ",";
        	body += item.getDescription();
        	body += ",";
        	// The line fee is quantity times price, rounded half up to cents. For price "0.10" and
        	// quantity 3 it gives 0.30, and with one item the total becomes 0*3+0.3, written
        	// "0.3".
        	double fee = new BigDecimal(this.quantity * Double.parseDouble(item.getPrice())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            totalFee = String.valueOf(Double.parseDouble(totalFee) * this.quantity + fee);
        }
        // The last trailing comma is cut from both subject and body.
        content += "subject=\"" + subject.substring(0, subject.length()-1) + "\"";
        content += "&" + "body=\"" + body.substring(0, body.length()-1) + "\"";
        content += "&" + "total_fee=\"" + totalFee + "\"";        
        content += "&" + "notify_url=\"" + "http://notify.example/index.jsp" + "\"";

        String signType = "RSA";
        // The RSA signature covers every pair built so far; it is URL-encoded and then appended
        // with sign_type, so pairs added after this point would not be signed.
        String sign = AlipayHelper.sign(content, payConfig.getPrivateKey());
        sign = URLEncoder.encode(sign);
        content += "&sign=\"" + sign + "\"" + "&sign_type=\"" + signType + "\"";
        return content;
    }
    
    public final void pay(Activity act, PayCallback callback)
    {
        // With no network, a toast shows and the pay handler hears of the failure, but the
        // callback is not called.
        if (!PayManager.getInstance().isNetworkAvailable())
        {
        	PayStringResolver.getInstance();
        	PayManager.showToast(act, PayStringResolver.getString("no_internet", act));
        	payHandler.onFailed();
        	return;
        }
    	// If busy, not initialized or given no callback, pay returns without calling anything.
    	if (this.payInProgress || !pluginReady || callback == null)
    	{
    		return;
    	}
        List<PackageInfo> packages =
            act.getPackageManager().getInstalledPackages(0);
    	boolean pkgExist = false;
        for (int i = 0; i < packages.size(); i++)
        {
            PackageInfo p = packages.get(i);
            // Package names are compared ignoring case. Without the Alipay app, an install prompt
            // with the texts loaded by initPlugin shows and payment stops.
            if (p.packageName.equalsIgnoreCase("com.alipay.android.app"))
            {
            	pkgExist = true;
            	break;
            }
        }
        if (!pkgExist)
        {
	        AlipayHelper installer = new AlipayHelper(act, this.confirmInstallHint,
	        		this.ensureText,
	        		this.cancelText, this.confirmInstallText);
	        installer.show();
	        return;
        }

    	// Marked busy before the thread starts, so a second call returns early.
    	this.payInProgress = true;
        this.activity = act;
        // Binds only while no service interface is held, using the application context so the
        // binding is not tied to this activity; the intent action is the interface's class name.
        if (this.alixPay == null)
        {
            Intent intent;
        	intent = new Intent(IAlixPay.class.getName());
        	this.activity.getApplicationContext().bindService(intent, 
        			this.serviceConnection, Context.BIND_AUTO_CREATE);
        }
        new Thread(new PayRunnable(this, callback)).start();
    }

    public final void initPlugin(Context context)
    {
        // Runs once per process: it is skipped in error mode and after a successful setup.
        if (!type.equals(PayType.error) && !pluginReady)
        {
    		// Without a stored plugin name, an info dialog shows and pluginReady stays false, so
    		// pay keeps returning early.
    		if (PluginPrefs.getValue(context, "ALIPAY_PLUGIN_NAME") == null)
    		{
    			PayStrings.getInstance();
	        	PayManager.showInfoDialog(context,
	        			PayStrings.getString("key_alipay_plugin", context));
	            return;
    		}
        	payConfig.setPluginName(PluginPrefs.getValue(context, "ALIPAY_PLUGIN_NAME"));
            payConfig.setPartner(PayManager.getInstance().getAlipayInfo().getPartner());
            payConfig.setPublicKey(PayManager.getInstance().getAlipayInfo().getPublicKey());
            payConfig.setPrivateKey(PayManager.getInstance().getAlipayInfo().getPrivateKey());
            payConfig.setSeller(PayManager.getInstance().getAlipayInfo().getSeller());
            PayStringResolver.getInstance();
            confirmInstallHint = PayStringResolver.getString("confirm_install_hint", context);
            PayStringResolver.getInstance();
            ensureText = PayStringResolver.getString("Ensure", context);
            PayStringResolver.getInstance();
            cancelText = PayStringResolver.getString("Cancel", context);
            PayStringResolver.getInstance();
            confirmInstallText = PayStringResolver.getString("confirm_install", context);
        	pluginReady = true;
        }
    }

    public final void setOrderItem(String orderId, int quantity)
    {
        // buildOrderParams multiplies every item price by this quantity.
        this.quantity = quantity;
        // The item is fetched from the registry by order id; buildOrderParams later reads the
        // handler's items list.
        OrderItem item = (OrderItem) PayRegistry.items.get(orderId);
        payHandler.handle(item);
    }

    public final AlipayConfig getConfig()
    {
        return this.payConfig;
    }

    // Pays the order through the wallet app's service off the UI thread, once the service is bound
    // (waiting up to 10 s), and posts the answer; no answer when the service never binds.
    private static final class PayRunnable implements Runnable
    {
        private final AlipayService service;
        private final PayCallback callback;

        PayRunnable(AlipayService service, PayCallback callback)
        {
            this.service = service;
            this.callback = callback;
        }

        public void run()
        {
            String result = null;
            try
            {
                // wait needs the service's monitor, so the null check and the wait share this
                // block; the wait ends on a notify on service or after 10 s.
                synchronized (service)
                {
                    if (service.alixPay == null)
                    {
                        service.wait(10000);
                    }
                }
                // If the service is still unbound after the wait, or any exception is thrown,
                // result stays null, which ResultRunnable reports as failure.
                if (service.alixPay != null)
                {
                    service.alixPay.registerCallback(service.remoteCallback);
                    result = service.alixPay.pay(service.buildOrderParams(service.payHandler.items));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // The busy flag is cleared before posting, so the callback may start a new payment.
            service.clearPayInProgress(true);
            service.postResult(result, callback);
        }
    }

    // Tells the callback, on the UI thread, whether the wallet's answer says "status={paid}".
    private static final class ResultRunnable implements Runnable
    {
        private final AlipayService service;
        private final String result;
        private final PayCallback callback;

        ResultRunnable(AlipayService service, String result, PayCallback callback)
        {
            this.service = service;
            this.result = result;
            this.callback = callback;
        }

        public void run()
        {
            // A null result or any status other than "paid" counts as failure; the pay handler
            // hears of it before the callback.
            if (result != null && "paid".equals(service.getResultValue("status", result)))
            {
                callback.onSuccess();
            }
            else
            {
                service.payHandler.onFailed();
                callback.onFailure();
            }
        }
    }

    private static final class AlipayIniter
    {
        /**
         * Made on the first getInstance through class initialization, which the JVM runs once even
         * when several threads call at the same time.
         */
        private static final AlipayService INSTANCE = new AlipayService();
    }
}
