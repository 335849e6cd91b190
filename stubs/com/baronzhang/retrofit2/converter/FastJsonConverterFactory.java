// Replaces BaronZ88 Retrofit2-FastJson-Converter: hands on to fastjson's own Retrofit converter.
package com.baronzhang.retrofit2.converter;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

public final class FastJsonConverterFactory {
    private FastJsonConverterFactory() {
    }

    /** Reads response bodies and writes @Body values as JSON with fastjson. */
    public static Retrofit2ConverterFactory create() {
        return Retrofit2ConverterFactory.create();
    }
}
