/*
 * Lombok data holder for a gift; unlike the other responses, its id is a String.
 */
package com.selrenex.course.response;

import lombok.Data;

@Data
public class GetGiftResponse {

    private String id;
    private String name;
    private Long originalPrice;
    private Long salesPrice;
    private Integer status;
    private String description;
    private String extras;

}
