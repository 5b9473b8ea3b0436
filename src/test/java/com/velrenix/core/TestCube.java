package com.velrenix.core;

import com.velrenix.core.api.ApiHelper;
import com.velrenix.core.api.exception.ServerException;
import com.velrenix.core.app.Cube;

import java.util.ArrayList;
import java.util.List;

/**
 * The application the library's tests run in: a Cube in debug mode that records its callbacks.
 */
public class TestCube extends Cube {
    public int appCreated;
    public final List<ServerException> serverExceptions = new ArrayList<>();

    @Override
    protected void onAppCreate() {
        appCreated++;
    }

    @Override
    public ApiHelper onCreateApiHelper() {
        return new ApiHelper() {
        };
    }

    @Override
    public void onServerException(ServerException e) {
        serverExceptions.add(e);
    }

    @Override
    protected boolean runOnDebug() {
        return true;
    }
}
