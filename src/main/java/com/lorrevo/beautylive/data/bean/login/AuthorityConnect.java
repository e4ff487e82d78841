/*
 * Session credentials with a version and a server timestamp. getTimestamp turns the stored
 * timestamp into a running estimate of server time by caching the offset between the local and
 * server clocks.
 */
package com.lorrevo.beautylive.data.bean.login;

public class AuthorityConnect {

	public String ver;
	public long timestamp;
	public String session_key;
	public String session_secret;

	public String getSession_key() {
		return session_key;
	}

	public String getSession_secret() {
		return session_secret;
	}

	public long getTimestamp() {
		// The offset between local and server clock is computed once on first use
		if (localServerDelta == -2147483647L) {
			localServerDelta = System.currentTimeMillis() / 1000 - timestamp;

		}
		// Example: a local time of 1000 s and a server timestamp of 990 s give a delta of 10; at
		// local 1060 this returns 1050. Later setTimestamp calls do not change the cached delta.
		return System.currentTimeMillis() / 1000 - localServerDelta;

	}

	public String getVer() {
		return ver;
	}

	public void setSession_key(String session_key) {
		this.session_key = session_key;
	}

	public void setSession_secret(String session_secret) {
		this.session_secret = session_secret;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

	@Override
	public String toString() {
		return "AuthorityConnect [ver=" + ver + ", timestamp=" + timestamp
				+ ", session_key=" + session_key + ", session_secret="
				+ session_secret + "]";
	}

	private long localServerDelta = -2147483647L;

}
