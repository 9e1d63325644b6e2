/*
 * Gson model of a device record, with read-only getters for its scalar fields; Expose only has an
 * effect on a Gson instance built with excludeFieldsWithoutExposeAnnotation.
 */
package app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DeviceInfo2 {

    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Typed as its own class, so the devices key can hold nested device objects; it stays null
     * when the JSON has no such key.
     */
    @SerializedName("devices")
    @Expose
    private List<DeviceInfo2> devices = null;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }
}
