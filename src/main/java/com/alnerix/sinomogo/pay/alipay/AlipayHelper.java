package com.alnerix.sinomogo.pay.alipay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Signs wallet orders, and offers to install the wallet app where it is missing.
 */
final class AlipayHelper
{

    private final Activity activity;
    private final String hint;
    private final String ensure;
    private final String cancel;
    private final String title;

    AlipayHelper(Activity activity, String hint, String ensure, String cancel, String title)
    {
        this.activity = activity;
        this.hint = hint;
        this.ensure = ensure;
        this.cancel = cancel;
        this.title = title;
    }

    /**
     * RSA (SHA-1) signature of content, in Base64, with the merchant's PKCS#8 private key in
     * Base64; null when signing fails.
     */
    static String sign(String content, String privateKey)
    {
        try
        {
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
            signature.update(content.getBytes("utf-8"));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /** Asks to install the wallet app; yes opens its store page. */
    void show()
    {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(hint)
                .setPositiveButton(ensure, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.alipay.android.app")));
                    }
                }).setNegativeButton(cancel, null).show();
    }
}
