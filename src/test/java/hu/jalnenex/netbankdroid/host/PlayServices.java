/*
 * Host stand-ins for Google Play services, which Robolectric lacks (shadows named in
 * robolectric.properties): the phone reports them present and up to date, and their messaging
 * service answers a Firebase token request with this installation's token.
 */
package hu.jalnenex.netbankdroid.host;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public final class PlayServices {

    /** The token Firebase messaging knows this phone by, as the bank's server will get it. */
    public static final String TOKEN = "host-" + UUID.randomUUID();

    private PlayServices() {
    }

    @Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
    public static class Availability {

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** The instance-id call to Play services: a token request, or its deletion, is granted. */
    @Implements(value = Rpc.class, isInAndroidSdk = false)
    public static class Messaging {

        @Implementation
        protected Task<Bundle> send(Bundle request) {
            Bundle reply = new Bundle();
            reply.putString("registration_id", TOKEN);
            return Tasks.forResult(reply);
        }
    }
}
