package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LoginResult" type="{http://Renmetec.com/v7}CxWSResponseLoginData" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "loginResult"
})
@XmlRootElement(name = "LoginResponse")
public class LoginResponse {

    // SsoLoginResponse returns the same CxWSResponseLoginData type under a different element name,
    // so both unwrap alike. An absent LoginResult element leaves this field null.
    @XmlElement(name = "LoginResult")
    protected CxWSResponseLoginData loginResult;

    /**
     * Gets the value of the loginResult property.
     *
     * @return possible object is
     * {@link CxWSResponseLoginData }
     */
    public CxWSResponseLoginData getLoginResult() {
        return loginResult;
    }

    /**
     * Sets the value of the loginResult property.
     * @param value allowed object is
     * {@link CxWSResponseLoginData }
     */
    public void setLoginResult(CxWSResponseLoginData value) {
        this.loginResult = value;
    }

}
