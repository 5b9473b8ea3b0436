/*
 * Wraps one storage configuration object, with Lombok-generated accessors.
 */
package com.selrenex.record;

import lombok.Data;

@Data
public class StartRecordDto {

    private StorageConfig storageConfig;

}
