/*
 * Holds the wallet merchant's partner, seller, key pair and plugin name as plain mutable fields
 * with no checks on what is set. A shared instance lives in AlipayConfigHolder.
 */
package com.alnerix.sinomogo.pay.alipay;

/** The wallet channel's merchant settings and the name of the wallet's plugin. */
public final class AlipayConfig
{

    private String partner;
    private String seller;
    private String publicKey;
    private String privateKey;
    private String pluginName;

    /**
     * Package-private, so only code in this package can create one, as AlipayConfigHolder does.
     */
    AlipayConfig()
    {
    }

    public String getPartner()
    {
        return partner;
    }

    public void setPartner(String partner)
    {
        this.partner = partner;
    }

    public String getSeller()
    {
        return seller;
    }

    public void setSeller(String seller)
    {
        this.seller = seller;
    }

    public void setPublicKey(String publicKey)
    {
        this.publicKey = publicKey;
    }

    public String getPrivateKey()
    {
        return privateKey;
    }

    /**
     * The value is stored exactly as given, including null.
     */
    public void setPrivateKey(String privateKey)
    {
        this.privateKey = privateKey;
    }

    public void setPluginName(String pluginName)
    {
        this.pluginName = pluginName;
    }
}
