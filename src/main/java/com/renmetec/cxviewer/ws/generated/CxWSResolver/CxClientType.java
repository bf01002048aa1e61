package com.renmetec.cxviewer.ws.generated.CxWSResolver;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CxClientType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CxClientType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INTELI_J"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "CxClientType")
@XmlEnum
public enum CxClientType {

    INTELI_J;

    public String value() {
        return name();
    }

    public static CxClientType fromValue(String v) {
        return valueOf(v);
    }

}
