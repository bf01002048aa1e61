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
 *         &lt;element name="IsValidProjectNameResult" type="{http://Renmetec.com/v7}CxWSBasicRepsonse" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "isValidProjectNameResult"
})
@XmlRootElement(name = "IsValidProjectNameResponse")
public class IsValidProjectNameResponse {

    // The explicit name is needed because the wire element starts with a capital letter and the
    // field does not. The element is optional, so this may be null after unmarshalling and must be
    // checked before use.
    @XmlElement(name = "IsValidProjectNameResult")
    protected CxWSBasicRepsonse isValidProjectNameResult;

    /**
     * Gets the value of the isValidProjectNameResult property.
     *
     * @return possible object is
     * {@link CxWSBasicRepsonse }
     */
    public CxWSBasicRepsonse getIsValidProjectNameResult() {
        return isValidProjectNameResult;
    }

    /**
     * Sets the value of the isValidProjectNameResult property.
     * @param value allowed object is
     * {@link CxWSBasicRepsonse }
     */
    public void setIsValidProjectNameResult(CxWSBasicRepsonse value) {
        this.isValidProjectNameResult = value;
    }

}
