/*
 * Wraps a list of command records whose element type is unchecked.
 */
package com.selrenex.wss.response;

import lombok.Data;

import java.util.List;

@Data
public class GetCommandRecordResponse
{
    private List commandList;

}
