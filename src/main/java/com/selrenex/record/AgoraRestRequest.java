/*
 * Pairs a channel name and uid with an untyped client request body.
 */
package com.selrenex.record;

import lombok.Data;

@Data
public class AgoraRestRequest {

    private String cname;

    private String uid;

    private Object clientRequest;

}
