/*
 * Groups basic staff profile strings; the fields are package-private, but @Data still generates
 * public accessors.
 */
package com.selrenex.staff.dto;

import lombok.Data;

@Data
public class SimpleStaffDto {

    String staffUuid;
    String phoneNumber;
    String name;
    String nickname;
    String avatar;

}
