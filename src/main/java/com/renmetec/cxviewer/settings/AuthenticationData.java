/*
 * Reads and writes login data in the plugin's CxViewerSettings. The user name, server URL and
 * login method pass straight through. The password is stored encrypted, keyed by the stored user
 * name. isValid decides whether the stored values are enough to attempt a login.
 */
package com.renmetec.cxviewer.settings;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.ui.LoginMethod;
import com.renmetec.cxviewer.utils.security.Encryptor;
import com.renmetec.cxviewer.utils.security.IEncryptor;

import java.net.MalformedURLException;
import java.net.URL;

public class AuthenticationData {

	
	/**
	 * Resolved when the object is constructed, so the plugin component must already be registered.
	 */
	CxViewerSettings settings = CxViewerPlugin.getInstance().getSettings();
	
	public String getUserName()
	{
		return settings.getUserName();
	}
	
	public void setUserName(String userName)
	{
		settings.setUserName(userName);
	}
	
	public static final int
	  MAX_PASSWORD_LENGTH = 400;

	
	private final IEncryptor encryptor;

	public AuthenticationData() 
	{
		encryptor = new Encryptor();
	}
	
	public String getPassword() {

		// The key is the user name stored at call time, so the user name must be set before
		// setPassword and left unchanged for getPassword to decrypt the same value.
		encryptor.setKey(settings.getUserName());
		
		String result = encryptor.decrypt(settings.getPassword());
		
		// A null decrypt result becomes an empty string, which isPasswordValid rejects.
		if (result == null)
			result = "";
		
		return result;
	}
	
	
	public void setPassword(String password) 
	{
		
		encryptor.setKey(settings.getUserName());
		
		String pswd = encryptor.encrypt(password);
		
		settings.setPassword(pswd);
		
	}
	
	public String getServerUrl()
	{
		return settings.getServerUrl();
	}
	
	public void setServerUrl(String url)
	{
		settings.setServerUrl(url);
	}
	
	public boolean isValid() {

        if (!isServerUrlValid(settings.getServerUrl())) {
            return false;
        }
        
        // SAML and SSO skip the user name and password checks, but the server URL must still pass.
        if (settings.getLoginMethod() == LoginMethod.SAML || settings.getLoginMethod() == LoginMethod.SSO)
            return true;
   
        
        if (!isUserNameValid(settings.getUserName())) {
            return false;
        }
       
       
        if (!isPasswordValid(getPassword())) {
            return false;
        }
       
	    
		return true;
	}
	
	public boolean isServerUrlValid(String serverUrl) 
	{
	    if (serverUrl == null || serverUrl.isEmpty()) {
	        return false;
	    }

	    try {
	        URL url = new URL(serverUrl);
	        return !url.getProtocol().isEmpty() &&
	                !url.getHost().isEmpty() &&
	                url.getPath().isEmpty() &&
	                url.getQuery() == null &&
	                url.getUserInfo() == null;
	    } catch (MalformedURLException e) {
	        return false;
	    }
	}
	
	
	public LoginMethod getLoginMethod() {
		return settings.getLoginMethod();
	}

	public void setLoginMethod(LoginMethod loginMethod) {
		
		settings.setLoginMethod(loginMethod);
		
	}
	
	public boolean isUserNameValid(String username) {
	    return username != null && !username.isEmpty();
	}
	
	public boolean isPasswordValid(String password) {
	    // At most MAX_PASSWORD_LENGTH characters, so a 400-character password passes and a
	    // 401-character one fails.
	    return password != null && !password.isEmpty() && password.length() <= MAX_PASSWORD_LENGTH;
	}
	
}
