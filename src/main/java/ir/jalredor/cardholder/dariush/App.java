package ir.jalredor.cardholder.dariush;

import android.app.Application;

public class App extends Application {

    // Application type sent with the requests that name the client
    public static final String MobileCardHoldersAndroidType = "MobileCardHoldersAndroid";
}
