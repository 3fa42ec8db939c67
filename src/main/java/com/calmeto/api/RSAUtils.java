/*
 * Encrypts with an X.509 public key and signs with a PKCS#8 private key. Both keys are given as
 * Base64 text and parsed with KeyFactory on every call.
 */
package com.calmeto.api;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密与签名。明文按 (密钥字节数 - 11) 分段，以 RSA/ECB/PKCS1Padding 逐段加密后拼接。
 */
public class RSAUtils {
    private static final String KEY_ALGORITHM = "RSA";
    private static final String CIPHER = "RSA/ECB/PKCS1Padding";
    private static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";

    /**
     * @param data      明文
     * @param publicKey X.509 公钥的 Base64
     */
    public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey)));
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 v1.5 padding needs 11 bytes per block, so a 2048-bit key takes 256 - 11 = 245
        // plaintext bytes per block.
        int block = ((RSAKey) key).getModulus().bitLength() / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each block becomes one modulus-sized ciphertext. For example, 500 bytes under a 2048-bit
        // key split into 245 + 245 + 10 and yield 3 x 256 = 768 bytes. Empty input returns an
        // empty array.
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }

    /**
     * @param data       待签名数据
     * @param privateKey PKCS#8 私钥的 Base64
     * @return 签名的 Base64
     */
    public static String sign(byte[] data, String privateKey) throws Exception {
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey key = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey)));
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initSign(key);
        signature.update(data);
        // The raw signature bytes are returned as single-line Base64.
        return Base64.encode(signature.sign());
    }
}
