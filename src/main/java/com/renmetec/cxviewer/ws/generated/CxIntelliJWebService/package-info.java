/**
 * Binds this package's XML elements to one namespace, with local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://Renmetec.com/v7", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
