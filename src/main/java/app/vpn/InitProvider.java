/*
 * Content provider that acts as a startup hook. When the system creates it, it initializes the VPN
 * SDK with the provider's context and stores a shared SdkComponents instance in a static field.
 * Its call method answers an "init" request with a done flag. Every data operation is a no-op that
 * returns null or zero.
 */
package app.vpn;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

import vpn.core.VpnBootstrap;
import vpn.core.sdk.logging.AppLogger;

public class InitProvider extends ContentProvider {
    public static final AppLogger log = new AppLogger("UnifiedSDKInitProvider");

    public static SdkComponents sdk;

    @Override
    public boolean onCreate() {
        log.debug(null, "onCreate");

        Context ctx = getContext();
        // Fails fast if no context is attached.
        Objects.requireNonNull(ctx);

        VpnBootstrap.initSdk(ctx);
        // SdkComponents is built only after the SDK bootstrap has run on the same context.
        sdk = new SdkComponents(ctx);

        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // A caller can use "init" to make sure the provider is loaded. The provider is created
        // before call is dispatched, so onCreate has already run when done=true comes back.
        if ("init".equals(method)) {
            Bundle result = new Bundle();
            result.putBoolean("done", true);
            return result;
        }
        return super.call(method, arg, extras);
    }

    @Override
    public Cursor query(
            Uri uri,
            String[] strings,
            String s,
            String[] strings1,
            String s1) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    @Override
    public int update(
            Uri uri,
            ContentValues contentValues,
            String s,
            String[] strings) {
        return 0;
    }
}
