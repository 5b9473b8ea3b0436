/*
 * Holds an avatar and a uuid, with Lombok-generated accessors and equality.
 */
package com.selrenex.student.request;

import lombok.Data;

@Data
public class SetAvatarRequest {

    private String avatar;

    private String uuid;
}
