/*
 * Bundles a stroke-order ID with routine and system configuration objects.
 */
package com.selrenex.clazz.request;

import com.selrenex.clazz.dto.RoutineConfig;
import com.selrenex.clazz.dto.SystemConfig;

import lombok.Data;

@Data
public class WriteConfigRequest {

    /**
     * A Long wrapper, so null when not supplied.
     */
    private Long strokeOrderId;

    private RoutineConfig routineConfig;

    private SystemConfig systemConfig;
}
