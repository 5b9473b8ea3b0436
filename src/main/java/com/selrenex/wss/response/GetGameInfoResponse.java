/*
 * Response wrapping the list of SingleGameInfo entries, with generated accessors.
 */
package com.selrenex.wss.response;

import com.selrenex.wss.bean.SingleGameInfo;
import lombok.Data;

import java.util.List;

@Data
public class GetGameInfoResponse
{
   private List<SingleGameInfo> gameInfoList;
}
