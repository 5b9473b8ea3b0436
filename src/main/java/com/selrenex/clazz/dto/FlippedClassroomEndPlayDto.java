/*
 * Holds a movie record id and one integer list per category (protagonists, scenes, music and so
 * on), with Lombok-generated accessors.
 */
package com.selrenex.clazz.dto;

import java.util.List;
import lombok.Data;

@Data
public class FlippedClassroomEndPlayDto {
    private Long movieRecordId;
    private List<Integer> protagonists;
    private List<Integer> supportingActors;
    private List<Integer> elems;
    private List<Integer> trafficTools;
    private List<Integer> scenes;
    private List<Integer> weathers;
    private List<Integer> musics;

}
