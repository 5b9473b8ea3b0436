/*
 * Holds a list of UserStep entries with Lombok-generated getters, setters and toString.
 */
package com.selrenex.wss.response;

import com.selrenex.wss.bean.UserStep;

import java.util.List;

import lombok.Data;

@Data
public class GetUserStepList {

    List<UserStep> userStepList;
}
