/*
 * Encrypts text with AES-GCM under a 256-bit key derived from the key text; setKey must run before
 * encrypt or decrypt. Encryption and decryption share one layout: the IV, then the cipher text
 * with its tag. decrypt reports every failure as null.
 */
package com.renmetec.cxviewer.utils.security;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM under a key made from the SHA-256 of the key text. The result is Base64 of the random
 * 12-byte IV followed by the cipher text, so text encrypted under one key reads back under that key
 * only.
 */
public class Encryptor implements IEncryptor {

    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private SecretKeySpec key;

    @Override
    public void setKey(String key) {
        try {
            // A null key text is hashed as empty text. SHA-256 yields 32 bytes, so the cipher runs
            // as AES-256.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
            this.key = new SecretKeySpec(digest, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String encrypt(String plainText) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh IV on every call, so encrypting the same text twice gives different results.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal((plainText == null ? "" : plainText).getBytes(StandardCharsets.UTF_8));
            // GCM appends its 16-byte tag to the cipher text. For example, "abc" gives 12 + 3 + 16
            // = 31 bytes, which is 44 Base64 characters.
            return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String decrypt(String encryptedText) {
        if (encryptedText == null) {
            return null;
        }
        try {
            byte[] data = Base64.getDecoder().decode(encryptedText);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Reads the IV from the first 12 bytes. Data shorter than that makes the spec throw
            // IllegalArgumentException, which ends in null, just like bad Base64 or a tag that
            // fails under a different key.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
