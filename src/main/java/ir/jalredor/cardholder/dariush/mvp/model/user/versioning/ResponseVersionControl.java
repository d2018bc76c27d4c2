/*
 * Gson model of a reply with a minimum version, a latest version and a URL, all kept as text.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.versioning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseVersionControl {

    /**
     * Text, so comparing two versions by string order puts "10" before "9".
     */
    @SerializedName("MinVersion")
    @Expose
    private String minVersion;
    @SerializedName("LastVersion")
    @Expose
    private String lastVersion;
    @SerializedName("URL1")
    @Expose
    private String URL1;

    public String getMinVersion() {
        return minVersion;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public String getURL1() {
        return URL1;
    }
}
