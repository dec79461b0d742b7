package server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.channels.SocketChannel;

import util.InputVisivel;

/**
 *        Uma conexao TCP entre dois aplicativos. Esta classe deriva de <code>Socket</code> e repassa
 *  todas as chamadas ao socket de origem, de modo que possa ser usada no lugar dele.
 *        A unica diferenca e que o fluxo de entrada e entregue encapsulado em um {@link InputVisivel}.
 */
public class SocketVisivel extends Socket {
    /**
     * Every override forwards to fonte. A Socket method not overridden here acts on the inherited
     * base socket, which the no-argument constructor leaves unconnected.
     */
    private Socket fonte = null;
    /**
     * Created on the first getInputStream call and kept, so every caller reads through the same
     * InputVisivel instance.
     */
    private InputVisivel in = null;

    /**
     * Armazena a fonte a partir da qual era ser\u00e1 disponibilizada.
     * @param fonte
     */
    public SocketVisivel(Socket fonte){
        // fonte must not be null, because every method dereferences it.
        this.fonte = fonte;
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#bind(java.net.SocketAddress)
     */
    @Override
    public void bind(SocketAddress bindpoint) throws IOException {
        // Binding applies to fonte; the inherited base socket stays unbound.
        fonte.bind(bindpoint);
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#close()
     */
    @Override
    public void close() throws IOException {
        // Only fonte is closed; closing a socket also closes its input stream, so the InputVisivel
        // wrapper stops working too.
        fonte.close();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#connect(java.net.SocketAddress, int)
     */
    @Override
    public void connect(SocketAddress endpoint, int timeout) throws IOException {
        fonte.connect(endpoint, timeout);
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#connect(java.net.SocketAddress)
     */
    @Override
    public void connect(SocketAddress endpoint) throws IOException {
        fonte.connect(endpoint);
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is delegated to fonte, matching hashCode below.
        return fonte.equals(obj);
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getChannel()
     */
    @Override
    public SocketChannel getChannel() {
        // Reads made through the channel go straight to fonte and never pass through InputVisivel.
        return fonte.getChannel();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getInetAddress()
     */
    @Override
    public InetAddress getInetAddress() {
        return fonte.getInetAddress();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getInputStream()
     */
    @Override
    public InputStream getInputStream() throws IOException {
        // Wrap fonte's stream once; later calls return the same wrapper.
        if (in == null)
            in = new InputVisivel(fonte.getInputStream());
        return in;
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getKeepAlive()
     */
    @Override
    public boolean getKeepAlive() throws SocketException {
        return fonte.getKeepAlive();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getLocalAddress()
     */
    @Override
    public InetAddress getLocalAddress() {
        return fonte.getLocalAddress();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getLocalPort()
     */
    @Override
    public int getLocalPort() {
        return fonte.getLocalPort();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getLocalSocketAddress()
     */
    @Override
    public SocketAddress getLocalSocketAddress() {
        return fonte.getLocalSocketAddress();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getOOBInline()
     */
    @Override
    public boolean getOOBInline() throws SocketException {
        return fonte.getOOBInline();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getOutputStream()
     */
    @Override
    public OutputStream getOutputStream() throws IOException {
        // Output is returned unwrapped; only input goes through InputVisivel.
        return fonte.getOutputStream();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getPort()
     */
    @Override
    public int getPort() {
        return fonte.getPort();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getReceiveBufferSize()
     */
    @Override
    public int getReceiveBufferSize() throws SocketException {
        return fonte.getReceiveBufferSize();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getRemoteSocketAddress()
     */
    @Override
    public SocketAddress getRemoteSocketAddress() {
        return fonte.getRemoteSocketAddress();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getReuseAddress()
     */
    @Override
    public boolean getReuseAddress() throws SocketException {
        return fonte.getReuseAddress();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getSendBufferSize()
     */
    @Override
    public int getSendBufferSize() throws SocketException {
        return fonte.getSendBufferSize();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getSoLinger()
     */
    @Override
    public int getSoLinger() throws SocketException {
        return fonte.getSoLinger();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getSoTimeout()
     */
    @Override
    public int getSoTimeout() throws SocketException {
        return fonte.getSoTimeout();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getTcpNoDelay()
     */
    @Override
    public boolean getTcpNoDelay() throws SocketException {
        return fonte.getTcpNoDelay();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#getTrafficClass()
     */
    @Override
    public int getTrafficClass() throws SocketException {
        return fonte.getTrafficClass();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes like fonte, consistent with equals.
        return fonte.hashCode();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#isBound()
     */
    @Override
    public boolean isBound() {
        return fonte.isBound();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#isClosed()
     */
    @Override
    public boolean isClosed() {
        return fonte.isClosed();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#isConnected()
     */
    @Override
    public boolean isConnected() {
        return fonte.isConnected();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#isInputShutdown()
     */
    @Override
    public boolean isInputShutdown() {
        return fonte.isInputShutdown();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#isOutputShutdown()
     */
    @Override
    public boolean isOutputShutdown() {
        return fonte.isOutputShutdown();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#sendUrgentData(int)
     */
    @Override
    public void sendUrgentData(int data) throws IOException {
        fonte.sendUrgentData(data);
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#setKeepAlive(boolean)
     */
    @Override
    public void setKeepAlive(boolean on) throws SocketException {
        fonte.setKeepAlive(on);
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#setOOBInline(boolean)
     */
    @Override
    public void setOOBInline(boolean on) throws SocketException {
        fonte.setOOBInline(on);
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#setReceiveBufferSize(int)
     */
    @Override
    public void setReceiveBufferSize(int size) throws SocketException {
        fonte.setReceiveBufferSize(size);
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#setReuseAddress(boolean)
     */
    @Override
    public void setReuseAddress(boolean on) throws SocketException {
        fonte.setReuseAddress(on);
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#setSendBufferSize(int)
     */
    @Override
    public void setSendBufferSize(int size) throws SocketException {
        fonte.setSendBufferSize(size);
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#setSoLinger(boolean, int)
     */
    @Override
    public void setSoLinger(boolean on, int linger) throws SocketException {
        fonte.setSoLinger(on, linger);
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#setSoTimeout(int)
     */
    @Override
    public void setSoTimeout(int timeout) throws SocketException {
        fonte.setSoTimeout(timeout);
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#setTcpNoDelay(boolean)
     */
    @Override
    public void setTcpNoDelay(boolean on) throws SocketException {
        fonte.setTcpNoDelay(on);
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#setTrafficClass(int)
     */
    @Override
    public void setTrafficClass(int tc) throws SocketException {
        fonte.setTrafficClass(tc);
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#shutdownInput()
     */
    @Override
    public void shutdownInput() throws IOException {
        // After this, reads through the InputVisivel wrapper see end of stream.
        fonte.shutdownInput();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#shutdownOutput()
     */
    @Override
    public void shutdownOutput() throws IOException {
        fonte.shutdownOutput();
    }

    /*
     * (non-Javadoc)
     * @see java.net.Socket#toString()
     */
    @Override
    public String toString() {
        // The text describes fonte's addresses and ports.
        return fonte.toString();
    }
}
