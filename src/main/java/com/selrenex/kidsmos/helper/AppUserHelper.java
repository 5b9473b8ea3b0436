/*
 * Singleton cache of the logged-in user's tokens, uuid, channel, vendor, numeric third uuid and
 * UserInfo, backed by the SpHelper store named AppUserHelper. Each setter updates its field and
 * writes the same value to the store. Each getter serves its field and goes to the store only
 * while the field is empty, so values come back after a restart. clearAppUser wipes the store and
 * the fields together.
 */
package com.selrenex.kidsmos.helper;

import android.text.TextUtils;

import com.selrenex.kidsmos.bean.UserInfo;
import com.velrenix.core.util.SpHelper;

public class AppUserHelper {

    private static final String FILE_NAME = "AppUserHelper";
    private static final String KEY_ACCOUNTTOKEN = "accountToken";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_USER = "user";
    private static final String KEY_THIRDUUID = "thirdUuid";
    private static final String KEY_CHANNEL = "channel";
    private static final String KEY_CURRVENDOR = "currvendor";

    private static AppUserHelper mInstance;
    private SpHelper mUtil;
    private String mToken;
    private String mUuid;
    private UserInfo mUserInfo;
    private String mAccountToken;
    private String mChannel;
    private int mThirdUuid;
    private String mCurrvendor;



    public static AppUserHelper getInstance() {
        if (mInstance == null) {
            // Checks again inside the class lock, so two threads racing on first use create one
            // instance.
            synchronized (AppUserHelper.class) {
                if (mInstance == null) {
                    mInstance = new AppUserHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * The store handle is fixed at construction, so every method reads and writes the same file.
     */
    private AppUserHelper() {
        mUtil = SpHelper.getInstance(FILE_NAME);
    }

    /**
     * 清除登录用户的相关信息
     */
    public void clearAppUser() {
        // The store is wiped before the fields, so a getter that finds an empty field afterwards
        // cannot reload the old value.
        mUtil.clear();
        mToken = null;
        mUuid = null;
        mUserInfo = null;
        mAccountToken = null;
        mChannel = null;
        // 0 is the empty marker for the int, matching the <= 0 test in getThirdUuid.
        mThirdUuid = 0;
        mCurrvendor = null;
    }

    /**
     * Returns the in-memory field, or the stored value while that is empty (after a restart). The
     * other getters behave the same for their own fields.
     */
    public String getAccountToken() {
        if (TextUtils.isEmpty(mAccountToken)) {
            // The current field is passed as the default, so a missing key leaves it null or
            // empty.
            mAccountToken = mUtil.getString(KEY_ACCOUNTTOKEN, mAccountToken);
        }
        return mAccountToken;
    }

    public String getChannel() {
        if (TextUtils.isEmpty(mChannel)) {
            mChannel = mUtil.getString(KEY_CHANNEL, mChannel);
        }
        return mChannel;
    }

    public String getCurrvendor() {
        if (TextUtils.isEmpty(mCurrvendor)) {
            mCurrvendor = mUtil.getString(KEY_CURRVENDOR, mCurrvendor);
        }
        return mCurrvendor;
    }

    public int getThirdUuid() {
        // A stored 0 or negative value is read again on every call, because the field can never
        // pass this test.
        if (mThirdUuid <= 0) {
            mThirdUuid = mUtil.getInt(KEY_THIRDUUID, mThirdUuid);
        }
        return mThirdUuid;
    }

    public String getToken() {
        if (TextUtils.isEmpty(mToken)) {
            mToken = mUtil.getString(KEY_TOKEN, mToken);
        }
        return mToken;
    }

    /**
     * Never returns null. When nothing is cached or stored it returns a fresh blank UserInfo that
     * is not cached, so changes made to it are dropped unless they are passed to setUserInfo.
     */
    public UserInfo getUser() {
        UserInfo user = getUserInfo();
        if (user == null) {
            user = new UserInfo();
        }
        return user;
    }

    public UserInfo getUserInfo() {
        // Loaded from the store once. Later calls reuse the cached object until setUserInfo
        // replaces it or clearAppUser drops it.
        if (mUserInfo == null) {
            mUserInfo = mUtil.getObject(KEY_USER, UserInfo.class);
        }
        return mUserInfo;
    }

    public String getUuid() {
        if (TextUtils.isEmpty(mUuid)) {
            mUuid = mUtil.getString(KEY_UUID, mUuid);
        }
        return mUuid;
    }

    public void setAccountToken(String accountToken) {
        this.mAccountToken = accountToken;
        mUtil.putString(KEY_ACCOUNTTOKEN, accountToken);
    }

    public void setChannel(String channel) {
        this.mChannel = channel;
        mUtil.putString(KEY_CHANNEL, channel);
    }

    public void setCurrvendor(String currvendor) {
        this.mCurrvendor = currvendor;
        mUtil.putString(KEY_CURRVENDOR, currvendor);
    }

    public void setThirdUuid(int thirdUuid) {
        this.mThirdUuid = thirdUuid;
        mUtil.putInt(KEY_THIRDUUID, thirdUuid);
    }

    public void setToken(String token) {
        this.mToken = token;
        mUtil.putString(KEY_TOKEN, token);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
        mUtil.putObject(KEY_USER, userInfo);
    }

    public void setUuid(String uuid) {
        this.mUuid = uuid;
        mUtil.putString(KEY_UUID, uuid);
    }

}
