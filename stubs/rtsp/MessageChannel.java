// Stand-in for ExoPlayer's RtspMessageChannel: holds the open socket until closed.
package rtsp;

import messaging.MessageHandler;

import java.io.IOException;
import java.net.Socket;

public class MessageChannel {
    public final MessageHandler messageListener;
    public Socket socket;
    public boolean closed;

    public MessageChannel(MessageHandler messageListener) { this.messageListener = messageListener; }

    /**
     * Starts no receiving thread, unlike ExoPlayer's channel.
     */
    public void open(Socket socket) { this.socket = socket; }

    public void close() throws IOException {
        closed = true;
        if (socket != null) socket.close();
    }
}
