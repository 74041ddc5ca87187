/*
 * Koin module that registers one shared TvRepositoryImpl under the TvRepository type, plus
 * preferences and application repositories, each built from the injected Context.
 */
package com.lanvarel.androidtv

import android.content.Context
import com.lanvarel.androidtv.preferences.TvPreferencesManager
import com.lanvarel.androidtv.repository.TvRepository
import com.lanvarel.androidtv.repository.TvRepositoryImpl
import org.koin.dsl.module

val tv_module = module {
    single<TvRepository> { TvRepositoryImpl() }
    single { TvPreferencesManager(get<Context>()) }

    single { TvApplicationRepository(get<Context>()) }
}
