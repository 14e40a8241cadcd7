/*
 * Gson model of a JSON response envelope: status text fields and a data object mapped into
 * VideoData.
 */
package app.model.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse implements Serializable {

    @SerializedName("responsecode")
    public String responseCode;
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("description")
    public String description;
    @SerializedName("data")
    public VideoData data;
}
