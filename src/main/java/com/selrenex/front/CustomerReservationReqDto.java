/*
 * Lombok @Data request holder carrying an account uuid and a student uuid.
 */
package com.selrenex.front;

import lombok.Data;

/**
 * @Description 咨询老师由此接收
 */
@Data
public class CustomerReservationReqDto {

    private String accountUuid;
    private String studentUuid;
}
