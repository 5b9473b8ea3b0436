package com.selrenex.kidsmos;

import com.selrenex.kidsmos.helper.Constant;
import com.selrenex.stubserver.AppServerStub;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * One server stand-in per Robolectric sandbox: AppModel keeps the Retrofit service it built from
 * Constant.BASEURL, so every app test calls get() before the app first touches AppModel.
 */
public final class TestServer {
    private static AppServerStub server;
    private static File versions;

    private TestServer() {
    }

    public static synchronized AppServerStub get() {
        if (server == null) {
            try {
                versions = File.createTempFile("app-versions", ".json");
                Files.copy(AppServerStub.DEFAULT_VERSIONS.toPath(), versions.toPath(),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                server = new AppServerStub(versions).start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Constant.INSTANCE.setBASEURL(server.url());
        }
        return server;
    }

    /** Replaces the version data the server answers from, e.g. {"xtxy-android": {...AppInfo}}. */
    public static void setVersions(String json) throws IOException {
        get();
        Files.write(versions.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
