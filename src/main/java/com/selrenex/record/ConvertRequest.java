/*
 * Holds the single input path of a conversion request.
 */
package com.selrenex.record;

import lombok.Data;

@Data
public class ConvertRequest {

    private String inputPath;

}
