/*
 * Pairs a phone number with an Integer list, roleList; @Data generates the accessors.
 */
package com.selrenex.staff.request;

import java.util.List;

import lombok.Data;

@Data
public class AddUserRoleRequest {

    private String phoneNumber;
    private List<Integer> roleList;
}
