/*
 * Checks UriUtils under Robolectric. Files map to FileProvider content URIs and the read grant is
 * set on the given intent. Blank strings parse to null, getHost keeps only the scheme and host,
 * and resource ids map to android.resource URIs.
 */
package com.jalrovex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.jalrovex.common.BaseApp;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UriUtilsTest {

    @Test
    public void givesFileProviderUriWithReadGrant() throws Exception {
        File file = new File(BaseApp.getInstance().getFilesDir(), "a.apk");
        file.createNewFile();
        Intent intent = new Intent();
        Uri uri = UriUtils.getUri(intent, file);
        assertEquals("content", uri.getScheme());
        assertEquals("com.oblania.ordergoods.FileProvider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/a.apk"));
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void parsesAndNamesHosts() {
        assertNull(UriUtils.uriParse(""));
        assertNull(UriUtils.uriParse(null));
        // The port, path and query are all dropped from the result.
        assertEquals("https://pay.supplier.example", UriUtils.getHost(UriUtils.uriParse("https://pay.supplier.example:8443/a?b=1")));
        // An opaque URI has no host, so getHost's result carries the text null after the scheme.
        assertEquals("tel://null", UriUtils.getHost(Uri.parse("tel:10086")));
    }

    @Test
    public void resourceIdBecomesAndroidResourceUri() {
        assertEquals("android.resource://com.oblania.ordergoods/42", UriUtils.resourceIdToUri(42).toString());
    }
}
