/*
 * Holds the four strings of a tracking request. Its public fields are read and written directly by
 * the mapper, which uses the exact field names as JSON keys and the no-argument constructor.
 */
package com.rallemex.terminus.models.location;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@NoArgsConstructor
@JsonObject
public class UserTrackingRequest {
    @JsonField
    @Getter
    @Setter
    public String Appversion;

    @JsonField
    @Getter
    @Setter
    public String Version;

    @JsonField
    @Getter
    @Setter
    public String PlayerId;

    @JsonField
    @Getter
    @Setter
    public String BaseToken;


    /**
     * The parameter order differs from the JSON key order, so callers must pass values by position
     * with care.
     */
    public UserTrackingRequest(String appversion, String version, String playerId, String baseToken) {
        Appversion = appversion;
        Version = version;
        PlayerId = playerId;
        BaseToken = baseToken;
    }
}
