package com.renmetec.cxviewer.utils.security;

/**
 * Encrypts and decrypts text under a key set beforehand.
 */
public interface IEncryptor {

    void setKey(String key);

    String encrypt(String plainText);

    /**
     * @return the plain text, or null when the text can't be decrypted under the current key.
     */
    String decrypt(String encryptedText);
}
