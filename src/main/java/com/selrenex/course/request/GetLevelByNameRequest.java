/*
 * Carries a single level name, with Lombok-generated getters and setters.
 */
package com.selrenex.course.request;

import lombok.Data;

@Data
public class GetLevelByNameRequest {
    private String name;
}
