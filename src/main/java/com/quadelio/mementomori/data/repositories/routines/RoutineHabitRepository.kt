/*
 * Gives callers one entry point to five DAOs covering habits, routines, the links between them and
 * their logs. Read methods return the DAO's Flow, which is obtained inside withContext so the call
 * that builds the Flow runs on a chosen dispatcher. Write methods are suspend functions that pass
 * the entity straight to the matching DAO call without switching context. Nothing is stored here
 * beyond the injected DAOs and dispatcher, and no call order is enforced between methods.
 */
package com.quadelio.mementomori.data.repositories.routines

import com.quadelio.mementomori.data.daos.routines.HabitDao
import com.quadelio.mementomori.data.daos.routines.RoutineDao
import com.quadelio.mementomori.data.daos.routines.RoutineHabitDao
import com.quadelio.mementomori.data.daos.routines.RoutineHabitLogDao
import com.quadelio.mementomori.data.daos.routines.RoutineLogDao
import com.quadelio.mementomori.data.entities.routines.HabitEntity
import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.data.entities.routines.RoutineHabitEntity
import com.quadelio.mementomori.data.entities.routines.RoutineHabitLogEntity
import com.quadelio.mementomori.data.entities.routines.RoutineLogEntity
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The dispatcher is injected, so a caller such as a test can supply its own. Unlike the DAOs, it
 * is public.
 */
class RoutineHabitRepository  @Inject constructor(
    private val routineHabitDao: RoutineHabitDao, private val habitDao: HabitDao,
    private val routineHabitLogDao: RoutineHabitLogDao, private val routineDao: RoutineDao, private val routineLogDao: RoutineLogDao,
    val dispatcher: CoroutineDispatcher
) {
    /**
     * withContext only covers getting the Flow object. Rows are emitted later, in whatever context
     * the caller collects in.
     */
    suspend fun readAllRoutineHabits():Flow<List<RoutineHabitEntity>> = withContext(dispatcher){
        routineHabitDao.readAllRoutineHabits()
    }
    suspend fun readAllHabits():Flow<List<HabitEntity>> = withContext(dispatcher){
        habitDao.readAllHabits()
    }
    /**
     * selectedDate is passed through unchanged as a String, so its format must match what the DAO
     * query compares against.
     */
    suspend fun readAllRoutineHabitStatusOfTheDay(selectedDate: String):Flow<List<RoutineHabitStatusPojo>> = withContext(dispatcher){
        routineHabitLogDao.readAllRoutineHabitStatusOfTheDay(selectedDate)
    }
    //Log operations

    suspend fun readAllRoutineHabitLog():Flow<List<RoutineHabitLogEntity>> = withContext(dispatcher){
        routineHabitLogDao.readAllRoutineHabitLogs()
    }
    suspend fun readAllRoutineLog():Flow<List<RoutineLogEntity>> = withContext(dispatcher){
        routineLogDao.readAllRoutineLog()
    }

    //Routine operations
    suspend fun readAllRoutine():Flow<List<RoutineEntity>> = withContext(Dispatchers.IO){
        // This read switches to Dispatchers.IO rather than the injected dispatcher, so a
        // dispatcher passed in does not apply to it.
        routineDao.readAllRoutine()
    }
    /**
     * Write methods add no dispatcher switch of their own and run in the caller's coroutine
     * context until the DAO call.
     */
    suspend fun updateHabit(habit: HabitEntity){
        habitDao.updateHabit(habit)
    }
    suspend fun upsertRoutineHabit(routineHabitEntity: RoutineHabitEntity){
        // Upsert and update are separate DAO calls, and the caller decides which one fits a given
        // entity.
        routineHabitDao.upsertHabitToRoutine(routineHabitEntity)
    }
    suspend fun updateRoutineHabit(routineHabitEntity: RoutineHabitEntity){
        routineHabitDao.updateHabitInRoutine(routineHabitEntity)
    }
    suspend fun updateRoutineHabitList(routineHabitList: List<RoutineHabitEntity>){
        // The whole list goes to the DAO in one call rather than looping over updateRoutineHabit.
        routineHabitDao.updateRoutineHabitsList(routineHabitList)
    }
    suspend fun deleteRoutineHabit(routineHabitEntity: RoutineHabitEntity){
        routineHabitDao.deleteHabitFromRoutine(routineHabitEntity)
    }
    //Log operations
    suspend fun upsertRoutineHabitLog(routineHabitLogEntity: RoutineHabitLogEntity){
        routineHabitLogDao.upsertRoutineHabitLog(routineHabitLogEntity)
    }
    suspend fun deleteRoutineHabitLog(routineHabitLogEntity: RoutineHabitLogEntity){
        routineHabitLogDao.deleteRoutineHabitLog(routineHabitLogEntity)
    }
    //Routine operations
    suspend fun upsertRoutine(routineEntity: RoutineEntity){
        routineDao.upsertRoutine(routineEntity)
    }
    suspend fun updateRoutine(routineEntity: RoutineEntity){
        routineDao.updateRoutine(routineEntity)
    }
    suspend fun deleteRoutine(routineEntity: RoutineEntity){
        routineDao.deleteRoutine(routineEntity)
    }
    //Routine log operations
    suspend fun upsertRoutineLog(routineLogEntity: RoutineLogEntity){
        // Routine log writes follow the same pattern as routine writes: upsert, update and delete
        // each forward a single entity.
        routineLogDao.upsertRoutineLog(routineLogEntity)
    }
    suspend fun updateRoutineLog(routineLogEntity: RoutineLogEntity){
        routineLogDao.updateRoutineLog(routineLogEntity)
    }
    suspend fun deleteRoutineLog(routineLogEntity: RoutineLogEntity){
        routineLogDao.deleteRoutineLog(routineLogEntity)
    }
}
