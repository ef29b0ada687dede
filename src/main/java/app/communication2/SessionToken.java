/*
 * Shares one token string across the process, and get and set both lock the single instance.
 */
package app.communication2;

public class SessionToken {

	public static SessionToken INSTANCE = new SessionToken();
	public String token = null;

	private SessionToken() {
	}

	public static SessionToken getInstance() {
		return INSTANCE;
	}

	public synchronized String getToken() {
		return token;
	}

	public synchronized void setToken(String token) {
		this.token = token;
	}
}
