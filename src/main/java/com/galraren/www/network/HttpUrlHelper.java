/*
 * Checks that a URL string parses and that its host resolves to at least one address, then returns
 * the string unchanged. Any failure, including a null or malformed URL, becomes an IOException
 * carrying the app's network-error text.
 */
package com.galraren.www.network;

import com.galraren.www.R;
import com.galraren.www.util.GlobalContext;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;

public class HttpUrlHelper {

    public static String getValidUrl(String originUrl) throws IOException {
        try {
            URL originUrlObj = new URL(originUrl);
            InetAddress.getAllByName(originUrlObj.getHost());
            return originUrl;
        } catch (Exception e) {
            throw new IOException(GlobalContext.getAppContext().getString(R.string.network_error));
        }
    }
}
