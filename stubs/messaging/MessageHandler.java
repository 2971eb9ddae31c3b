// Stand-in for ExoPlayer's RTSP message listener: tied to its session client.
package messaging;

import rtsp.SessionClient;

public class MessageHandler {
    public final SessionClient client;

    public MessageHandler(SessionClient client) { this.client = client; }
}
