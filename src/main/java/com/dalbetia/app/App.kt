/*
 * Sets up dependency injection when the application process starts. onCreate builds one Koin
 * module with a single Room database and a single DataCache, repositories created fresh on each
 * request, and view models, then starts Koin with it. Every get() in the module is resolved by
 * type from these declarations.
 */
package com.dalbetia.app

import androidx.multidex.MultiDexApplication
import androidx.room.Room
import com.dalbetia.app.db.AppDb
import com.dalbetia.app.extras.DataCache
import com.dalbetia.app.feature.gym.viewmodel.GymViewmodel
import com.dalbetia.app.feature.identity.viewmodel.IdentityViewModel
import com.dalbetia.app.feature.screening.viewmodel.ScreeningViewModel
import com.dalbetia.app.feature.splash.viewmodel.SplashScreenViewModel
import com.dalbetia.app.feature.welcome.viewmodel.MainViewmodel
import com.dalbetia.app.repository.AnswerRepository
import com.dalbetia.app.repository.ExtraRepository
import com.dalbetia.app.repository.GymSaveRepository
import com.dalbetia.app.repository.ParentRepository
import com.dalbetia.app.repository.QuestionRepository
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.module

class App : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        val appModule = module {
            //region Database
            single {
                // allowMainThreadQueries lets Room run queries on the UI thread; the database file
                // is named DALBETIA.
                Room.databaseBuilder(
                    applicationContext,
                    AppDb::class.java,
                    "DALBETIA"
                ).allowMainThreadQueries().build()

            }
            single { DataCache.getInstance(applicationContext) }
            //endregion

            //region repositories
            factory { QuestionRepository(get()) }
            // factory builds a new repository on every injection, while the database and cache
            // they may receive stay shared singletons.
            factory { ParentRepository(get()) }
            factory { AnswerRepository(get()) }
            factory { ExtraRepository(get()) }
            factory { GymSaveRepository(get()) }
            //endregion

            //region viewmodels
            viewModel { SplashScreenViewModel(get()) }
            viewModel { IdentityViewModel(get()) }
            // The three get() calls are filled by type at runtime, so a missing binding fails only
            // when this view model is first requested.
            viewModel { MainViewmodel(get(), get(), get()) }
            viewModel { ScreeningViewModel(get(), get()) }
            viewModel { GymViewmodel(get(), get()) }
            //endregion
        }
        startKoin {
            // Level.NONE turns off Koin's own logging.
            androidLogger(Level.NONE)
            androidContext(this@App)
            modules(appModule)
        }
    }
}
