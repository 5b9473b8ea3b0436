/*
 * Parses a full GET_ALL_INFO room message in two steps, as the app does. Gson first reads the
 * envelope, which gives the command enum and an untyped data value. The data is then turned into a
 * string and parsed again as GetAllInfoResponse. The assertions follow users, stars, media flags,
 * room status and brush strokes through that second parse. Robolectric runs it with a plain
 * Application so that Android classes are present.
 */
package com.selrenex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.selrenex.loginservice.UserType;
import com.selrenex.wss.bean.BrushInfo;
import com.selrenex.wss.bean.Command;
import com.selrenex.wss.bean.RoomStatus;
import com.selrenex.wss.bean.SimpleUserInfo;
import com.selrenex.wss.response.GeneralWsResponse;
import com.selrenex.wss.response.GetAllInfoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A room message as the app reads it: the envelope first, then its data re-read as the command's
 * response type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomMessageParsingTest {

    /**
     * Written with single quotes to avoid escaping; the replace turns every one into a double
     * quote, so no value here may contain an apostrophe.
     */
    private static final String GET_ALL_INFO = ("{'command':'GET_ALL_INFO','errCode':0,'errMsg':'ok','data':{"
            + "'simpleUserInfoList':[{'uuid':'t1','userType':'TEACHER','name':'Ann','thirdUuid':11},"
            + "{'uuid':'s1','userType':'STUDENT','name':'Bob','thirdUuid':12}],"
            + "'userStarList':[{'userUuid':'s1','starNum':3}],"
            + "'userMediaList':[{'userUuid':'s1','audioEnabled':true,'videoEnabled':false}],"
            + "'roomStatusList':[{'userUuid':'s1','volume':40,'location':['0.5','0.25']}],'visible':1,"
            + "'graphInfoList':[{'timestamp':1700000000000,'brushInfoList':[{'size':3,'color':255,"
            + "'points':[{'x':1.5,'y':2.25},{'x':3,'y':4}]}]}]}}").replace('\'', '"');

    @Test
    public void getAllInfoCarriesUsersStarsMediaRoomStatusAndBrush() {
        Gson gson = new Gson();
        // The raw class gives data no element type, so only the command string is mapped to a
        // constant at this step.
        GeneralWsResponse<?> message = gson.fromJson(GET_ALL_INFO, GeneralWsResponse.class);
        assertSame(Command.GET_ALL_INFO, message.getCommand());

        // The second parse reads the text of the data value against the response type of this
        // command.
        GetAllInfoResponse info = gson.fromJson(message.getData().toString(), GetAllInfoResponse.class);

        List<SimpleUserInfo> users = info.getSimpleUserInfoList();
        assertEquals(2, users.size());
        // The userType strings become UserType constants, in list order.
        assertSame(UserType.TEACHER, users.get(0).getUserType());
        assertSame(UserType.STUDENT, users.get(1).getUserType());
        assertEquals("Bob", users.get(1).getName());
        assertEquals(Integer.valueOf(12), users.get(1).getThirdUuid());

        assertEquals(3, info.getUserStarList().get(0).getStarNum());
        assertTrue(info.getUserMediaList().get(0).isAudioEnabled());
        assertFalse(info.getUserMediaList().get(0).isVideoEnabled());

        RoomStatus status = info.getRoomStatusList().get(0);
        assertEquals("s1", status.getUserUuid());
        assertEquals(40, status.getVolume());
        // The location stays an array of the two strings as sent, not numbers.
        assertArrayEquals(new String[]{"0.5", "0.25"}, status.getLocation());
        assertEquals(Integer.valueOf(1), info.getVisible());

        // 1700000000000 is beyond int range, so the timestamp needs its Long field.
        assertEquals(Long.valueOf(1700000000000L), info.getGraphInfoList().get(0).getTimestamp());
        BrushInfo brush = info.getGraphInfoList().get(0).getBrushInfoList().get(0);
        assertEquals(3, brush.getSize());
        assertEquals(255, brush.getColor());
        assertEquals(2, brush.getPoints().size());
        // 1.5, 2.25 and 4 are exact in binary floating point, so a delta of 0 holds.
        assertEquals(1.5f, brush.getPoints().get(0).getX(), 0f);
        assertEquals(2.25f, brush.getPoints().get(0).getY(), 0f);
        assertEquals(4f, brush.getPoints().get(1).getY(), 0f);
    }
}
