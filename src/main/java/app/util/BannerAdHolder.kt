/*
 * Gives descriptors.DescriptorBuilder a second name; no new type is made.
 */
package app.util

typealias BannerAdHolder = descriptors.DescriptorBuilder
