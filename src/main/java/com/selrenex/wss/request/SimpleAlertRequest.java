package com.selrenex.wss.request;

import lombok.Data;

/**
 * @ClassName SimpleAlertRequest
 * @Description 简易弹窗体
 */
@Data
public class SimpleAlertRequest {

   /**
    * Carries only the target UUID; this class has no message text field.
    */
   private String targetUuid;
}
