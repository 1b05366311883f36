/*
 * Serves NTP replies from a UDP socket on the loopback interface, so the reward code can be tested
 * without the network. start() binds the socket once, publishes its address and port as the
 * rewards.timeserver system properties, and starts a daemon thread running serve(). serve() loops,
 * turning each request into a server-mode reply stamped with this machine's clock. The socket is
 * the only shared state: start() must run before anything reads those properties, and later calls
 * keep the first socket.
 */
package com.garlevel.dailyrewards;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Network-time server on the loopback interface that answers NTP requests with this machine's
 * clock. start() also points RewardEngine's time-server settings at it.
 */
public final class LocalTimeServer {
    /**
     * Null until the first start() and never cleared afterwards, so it also marks that the server
     * is running; serve() reads it from the thread that start() creates after assigning it.
     */
    private static DatagramSocket socket;

    private LocalTimeServer() {
    }

    public static synchronized void start() throws IOException {
        // Later calls return here, so every test in the run shares one server and one port.
        if (socket != null) {
            return;
        }
        // Port 0 lets the system pick a free port; the chosen port is read back from the socket
        // just below.
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        System.setProperty("rewards.timeserver", socket.getLocalAddress().getHostAddress());
        System.setProperty("rewards.timeserver.port", String.valueOf(socket.getLocalPort()));
        Thread thread = new Thread(LocalTimeServer::serve, "local-time-server");
        // Daemon, so the endless receive loop does not keep the JVM alive once the tests end.
        thread.setDaemon(true);
        thread.start();
    }

    private static void serve() {
        // 48 bytes is the size of a plain NTP header; any longer datagram is cut to this length by
        // receive.
        byte[] buffer = new byte[48];
        while (true) {
            try {
                // A new packet on each pass restores the full buffer length, because receive
                // shrinks a packet's length to that of the datagram it got.
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                NtpV3Impl asked = new NtpV3Impl();
                asked.setDatagramPacket(request);
                NtpV3Impl answer = new NtpV3Impl();
                answer.setMode(NtpV3Packet.MODE_SERVER);
                answer.setVersion(asked.getVersion());
                answer.setStratum(1);
                // Copying the client's transmit stamp into the originate field lets the client
                // match this reply to its request.
                answer.setOriginateTimeStamp(asked.getTransmitTimeStamp());
                answer.setReceiveTimeStamp(TimeStamp.getCurrentTime());
                answer.setTransmitTime(TimeStamp.getCurrentTime());
                DatagramPacket reply = answer.getDatagramPacket();
                // The reply goes back to the address and port that sent the request.
                reply.setSocketAddress(request.getSocketAddress());
                socket.send(reply);
            } catch (IOException e) {
                return;
            }
        }
    }
}
