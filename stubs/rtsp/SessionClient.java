// Stand-in for ExoPlayer's RtspClient: the session state and a real TCP socket to the server.
package rtsp;

import android.net.Uri;

import app.dispatch.CallbackDispatcher;

import java.io.IOException;
import java.net.Socket;

public class SessionClient {
    public MessageChannel messageChannel;
    public final Uri uri;
    public String sessionId;
    public boolean authRequested;
    public Object authInfo;
    public CallbackDispatcher eventListener;

    public SessionClient(Uri uri) { this.uri = uri; }

    public Socket openSocket(Uri uri) throws IOException {
        return new Socket(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 554);
    }

    public void close() throws IOException {
        if (messageChannel != null) messageChannel.close();
    }
}
